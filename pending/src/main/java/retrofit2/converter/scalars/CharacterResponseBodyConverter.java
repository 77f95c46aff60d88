/*
 * Turns a response body into a single Character. Unlike most sibling converters, read errors
 * propagate as checked IOException instead of being wrapped.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

final class CharacterResponseBodyConverter implements retrofit2.Converter {
  static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

  @Override public Object convert(Object value) throws IOException {
    return convertToCharacter((ResponseBody) value);
  }

  public Character convertToCharacter(ResponseBody body) throws IOException {
    String s = body.string();
    // The body must hold exactly one char: "a" gives 'a', while "" or "ab" throws IOException
    // reporting length 0 or 2.
    if (s.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + s.length());
    }
    return s.charAt(0);
  }
}
