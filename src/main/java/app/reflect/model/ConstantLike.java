/*
 * Callable declaration that exposes its type and its const and lateinit flags.
 */
package app.reflect.model;

public interface ConstantLike extends CallableOwner {

    TypeDescriptor getType();

    boolean isConst();

    boolean isLateinit();

}
