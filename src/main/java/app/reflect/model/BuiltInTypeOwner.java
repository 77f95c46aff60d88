/*
 * Type descriptor that also exposes the KotlinBuiltIns instance it belongs to.
 */
package app.reflect.model;

public interface BuiltInTypeOwner extends TypeDescriptor {

    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getBuiltInType();

}
