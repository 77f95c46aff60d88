/*
 * Callable declaration that exposes a value type and an inline flag.
 */
package app.reflect.model;

public interface ValueLike extends CallableOwner {

    TypeDescriptor getValueType();

    boolean isInlineValue();

}
