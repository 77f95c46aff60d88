/*
 * Contract for a class-level declaration: its qualified name, its companion, its constructors, its
 * nested and declared members, its overridden members and sealed subclasses, and the Kotlin
 * modifier flags. getSourceKind returns this package's Visibility enum, while getVisibility,
 * inherited from MemberLike, returns DescriptorVisibility.
 */
package app.reflect.model;

import java.util.Collection;

public interface ClassDescriptor extends ClassifierScope, MemberLike, ValueParameterContainer {

    kotlin.reflect.jvm.internal.impl.name.FqName getClassId();

    Collection getCompanionScope();

    ClassDescriptor getCompanionObject();

    Collection getConstructors();

    Collection getDeclaredMembers();

    boolean isExpect();

    boolean isData();

    boolean isDeprecated();

    boolean isInline();

    boolean isInlineClass();

    Collection getNestedClasses();

    Collection getObjectsInScope();

    Collection getOverriddenMembers();

    Collection getSealedSubclasses();

    boolean isFun();

    Visibility getSourceKind();

}
