/*
 * Named element that carries a value typed only as Object.
 */
package app.reflect.model;

public interface ValueHolder extends NamedOwner {

    Object getValue();

}
