package retrofit2.converter.scalars;

import okhttp3.ResponseBody;

/**
 * Parses the whole response body as an int.
 */
final class IntegerResponseBodyConverter implements retrofit2.Converter {
  static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

  @Override public Object convert(Object value) {
    return convertToInteger((ResponseBody) value);
  }

  public Integer convertToInteger(ResponseBody body) {
    // No trimming: a trailing newline or out-of-range value throws NumberFormatException.
    return Integer.valueOf(body.string());
  }
}
