package retrofit2.converter.scalars;

import okhttp3.ResponseBody;

/**
 * Parses the whole response body as a boolean.
 */
final class BooleanResponseBodyConverter implements retrofit2.Converter {
  static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToBoolean((ResponseBody) value);
  }

  public Boolean convertToBoolean(ResponseBody body) {
    // Never throws on bad text: anything other than "true", ignoring case, gives false.
    return Boolean.valueOf(body.string());
  }
}
