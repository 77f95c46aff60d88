/*
 * Parses a response body as a Long. convert casts to ResponseBody and delegates, and read failures
 * become UncheckedIOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

final class LongResponseBodyConverter implements retrofit2.Converter {
  static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToLong((ResponseBody) value);
  }

  public Long convertToLong(ResponseBody body) {
    try {
      // Non-numeric text or text outside the long range throws NumberFormatException.
      return Long.valueOf(body.string());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
