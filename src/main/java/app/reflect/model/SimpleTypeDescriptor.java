/*
 * Type descriptor with a possibly null expanded type and a nullable flag.
 */
package app.reflect.model;

public interface SimpleTypeDescriptor extends TypeDescriptor {

    TypeDescriptor getExpandedType();

    boolean isNullableSimpleType();

}
