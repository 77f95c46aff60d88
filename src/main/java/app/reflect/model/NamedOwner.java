/*
 * Root contract for elements with a Kotlin Name, apart from DeclarationDescriptor.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedOwner {

    Name getName();

}
