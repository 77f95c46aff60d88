/*
 * Parses a response body as a Boolean. convert casts its argument to ResponseBody and delegates,
 * and read failures are rethrown as UncheckedIOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

final class BooleanResponseBodyConverter implements retrofit2.Converter {
  static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToBoolean((ResponseBody) value);
  }

  public Boolean convertToBoolean(ResponseBody body) {
    try {
      // Boolean.valueOf yields true only for "true" in any letter case, so "1", "yes" or an empty
      // body all give false.
      return Boolean.valueOf(body.string());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
