/*
 * Validates a service method and turns it into a runnable object: b parses the request
 * annotations, rejects unusable return types with a method error, then delegates to
 * HttpServiceMethod.
 */
package retrofit2;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class a0_2 {
  static a0_2 b(Retrofit retrofit, Method method) {
    // Parsed first, so request-annotation errors are raised before return-type errors.
    RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

    Type returnType = method.getGenericReturnType();
    if (Utils.hasUnresolvableType(returnType)) {
      throw Utils.methodError(
          method,
          "Method return type must not include a type variable or wildcard: %s",
          returnType);
    }
    if (returnType == void.class) {
      throw Utils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
  }

  /** Runs the service method with the given call arguments. */
  abstract Object a(Object[] args);
}
