/*
 * Returns the whole response body as a String. Read errors propagate as checked IOException, with
 * no wrapping or validation.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

final class StringResponseBodyConverter implements retrofit2.Converter {
  static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

  @Override public Object convert(Object value) throws IOException {
    return convertToString((ResponseBody) value);
  }

  public String convertToString(ResponseBody body) throws IOException {
    return body.string();
  }
}
