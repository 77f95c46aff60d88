/*
 * Marker joining classifier lookup with a name; it adds no methods.
 */
package app.reflect.model;

public interface ClassifierScope extends ClassifierContainer, NamedDeclaration {
}
