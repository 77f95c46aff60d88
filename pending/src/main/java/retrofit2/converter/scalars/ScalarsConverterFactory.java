/*
 * Picks scalar converters by exact Type identity. Request values of String or any primitive or
 * boxed scalar all share one plain-text converter. Response bodies get a converter matched to the
 * requested type. Every converter returned is a stateless singleton, so each call hands back the
 * same instance for a given type.
 */
package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * A {@linkplain retrofit2.Converter.Factory converter} which supports conversion to
 * {@code String} and to both primitives and their boxed types.
 */
public final class ScalarsConverterFactory extends retrofit2.Converter.Factory {
  public static ScalarsConverterFactory create() {
    return new ScalarsConverterFactory();
  }

  @Override
  public retrofit2.Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Identity checks mean generic or subclassed types never match, so for example List<String>
    // falls through to null.
    if (type == String.class
            || type == boolean.class
            || type == Boolean.class
            || type == byte.class
            || type == Byte.class
            || type == char.class
            || type == Character.class
            || type == double.class
            || type == Double.class
            || type == float.class
            || type == Float.class
            || type == int.class
            || type == Integer.class
            || type == long.class
            || type == Long.class
            || type == short.class
            || type == Short.class) {
      return PlainTextRequestBodyConverter.INSTANCE;
    }
    // Returning null lets Retrofit ask the next registered factory for this type.
    return null;
  }

  @Override
  public retrofit2.Converter d(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Each primitive and its boxed form map to the same converter, so int and Integer both get
    // IntegerResponseBodyConverter.
    if (type == String.class) {
      return StringResponseBodyConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanResponseBodyConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteResponseBodyConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return CharacterResponseBodyConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleResponseBodyConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatResponseBodyConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return IntegerResponseBodyConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongResponseBodyConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortResponseBodyConverter.INSTANCE;
    }
    // Any type not listed, such as Object or byte[], gets no converter here.
    return null;
  }

  private ScalarsConverterFactory() {
  }
}
