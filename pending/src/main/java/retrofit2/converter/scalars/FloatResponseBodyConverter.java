/*
 * Parses a response body as a Float. convert casts to ResponseBody and delegates, and read
 * failures are wrapped in a plain RuntimeException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import okhttp3.ResponseBody;

final class FloatResponseBodyConverter implements retrofit2.Converter {
  static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToFloat((ResponseBody) value);
  }
  public Float convertToFloat(ResponseBody body) {
    try {
      // Leading and trailing whitespace is trimmed; unparsable text throws NumberFormatException.
      return Float.valueOf(body.string());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
