/*
 * Classifier container that exposes all its members and its qualified name, and that filters its
 * members with a Kotlin Function1 supplied by the caller.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ScopeOwner extends ClassifierContainer, DeclarationDescriptor {

    Collection getAllMembers();

    kotlin.reflect.jvm.internal.impl.name.FqName getQualifiedName();

    Collection filterMembers(Function1 filter);

}
