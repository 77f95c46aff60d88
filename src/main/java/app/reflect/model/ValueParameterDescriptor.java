/*
 * Classifier container for a value parameter: its name, vararg flag and vararg type.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ValueParameterDescriptor extends ClassifierContainer {

    TypeDescriptor getVarargType();

    Name getName();

    boolean isVararg();

}
