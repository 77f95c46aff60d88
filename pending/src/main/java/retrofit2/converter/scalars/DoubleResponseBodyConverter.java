/*
 * Parses a response body as a Double. convert casts to ResponseBody and delegates, and read
 * failures become UncheckedIOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

final class DoubleResponseBodyConverter implements retrofit2.Converter {
  static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToDouble((ResponseBody) value);
  }
  public Double convertToDouble(ResponseBody body) {
    try {
      // Double.valueOf trims surrounding whitespace and accepts forms like "1e3" or "NaN"; other
      // text throws NumberFormatException.
      return Double.valueOf(body.string());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
