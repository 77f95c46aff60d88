/*
 * Serializes any request value as UTF-8 plain text through a single shared instance, since the
 * private constructor blocks other instances.
 */
package retrofit2.converter.scalars;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class PlainTextRequestBodyConverter implements retrofit2.Converter {
  static final PlainTextRequestBodyConverter INSTANCE = new PlainTextRequestBodyConverter();

  private static final MediaType MEDIA_TYPE = MediaType.e("text/plain; charset=UTF-8");

  @Override public RequestBody convert(Object value) {
    // String.valueOf turns a null value into the text "null" instead of failing.
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }

  private PlainTextRequestBodyConverter() {
  }
}
