/*
 * Parses a response body as an Integer. convert casts to ResponseBody and delegates, and read
 * failures are wrapped in a plain RuntimeException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import okhttp3.ResponseBody;

final class IntegerResponseBodyConverter implements retrofit2.Converter {
  static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToInteger((ResponseBody) value);
  }

  public Integer convertToInteger(ResponseBody body) {
    try {
      // Surrounding whitespace or values beyond the int range, e.g. "2147483648", throw
      // NumberFormatException.
      return Integer.valueOf(body.string());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
