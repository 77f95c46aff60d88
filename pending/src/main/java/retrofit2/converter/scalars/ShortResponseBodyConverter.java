/*
 * Parses a response body as a Short. Read errors propagate as checked IOException rather than
 * being wrapped.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ShortResponseBodyConverter implements retrofit2.Converter {
  static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

  @Override public Object convert(Object value) throws IOException {
    return convertToShort((ResponseBody) value);
  }

  public Short convertToShort(ResponseBody body) throws IOException {
    // Values outside -32768..32767 or non-numeric text throw NumberFormatException.
    return Short.valueOf(body.string());
  }
}
