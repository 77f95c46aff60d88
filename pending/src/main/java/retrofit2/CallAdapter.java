/*
 * Declares an adapter that reports a response type and turns a Call into some other object, plus a
 * Factory base whose get picks an adapter and whose protected helpers just forward to Utils.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter {
  Type responseType();
  Object adapt(Call call);
  abstract class Factory {
    public abstract CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit);
    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
      return Utils.getParameterUpperBound(index, type);
    }
    protected static Class<?> getRawType(Type type) {
      return Utils.getRawType(type);
    }
  }
}
