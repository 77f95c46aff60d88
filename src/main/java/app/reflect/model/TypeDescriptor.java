/*
 * Marker for type descriptors; it only inherits classifier lookup.
 */
package app.reflect.model;

public interface TypeDescriptor extends ClassifierContainer {
}
