/*
 * Kotlin DeclarationDescriptor that also exposes its Name through this package's contract.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedDeclaration extends DeclarationDescriptor {

    Name getName();

}
