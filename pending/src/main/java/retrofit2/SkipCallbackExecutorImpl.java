/*
 * Creates a member-less SkipCallbackExecutor annotation at runtime and prepends it to annotation
 * arrays that lack one.
 */
package retrofit2;

import java.lang.annotation.Annotation;

/**
 * Instance of the {@link SkipCallbackExecutor} annotation.
 */
final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
  private static final SkipCallbackExecutor INSTANCE = new SkipCallbackExecutorImpl();

  /**
   * An array already holding the marker comes back unchanged; otherwise a copy one longer is made,
   * e.g. [A, B] becomes [INSTANCE, A, B].
   */
  static Annotation[] withSkipCallbackExecutor(Annotation[] annotations) {
    if (Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
      return annotations;
    }

    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    newAnnotations[0] = INSTANCE;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return SkipCallbackExecutor.class;
  }

  @Override
  public boolean equals(Object o) {
    // Matches any SkipCallbackExecutor; with hashCode 0 this follows the Annotation contract for
    // member-less annotations.
    return o instanceof SkipCallbackExecutor;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "@" + SkipCallbackExecutor.class.getName() + "()";
  }
}
