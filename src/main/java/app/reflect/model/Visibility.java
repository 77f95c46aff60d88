/*
 * Two-valued kind, SOURCE or BINARY, returned by ClassDescriptor.getSourceKind.
 */
package app.reflect.model;

public enum Visibility {
    SOURCE,
    BINARY;
}
