/*
 * Parses a response body as a Byte. convert casts its argument to ResponseBody and delegates, and
 * read failures are rethrown as UncheckedIOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

final class ByteResponseBodyConverter implements retrofit2.Converter {
  static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToByte((ResponseBody) value);
  }

  public Byte convertToByte(ResponseBody body) {
    try {
      // Text outside -128..127 or non-numeric text, such as "200" or " 5", throws
      // NumberFormatException.
      return Byte.valueOf(body.string());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
