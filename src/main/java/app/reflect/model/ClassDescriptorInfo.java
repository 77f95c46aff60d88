/*
 * Declaration describing a classifier reference: its type arguments, its ClassId, its default
 * type, and whether it is a companion or inner class.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.Collection;

public interface ClassDescriptorInfo extends DeclarationDescriptor {

    Collection getArguments();

    kotlin.reflect.jvm.internal.impl.name.ClassId getClassReference();

    ClassDescriptor getDefaultType();

    boolean isCompanionObject();

    boolean isInner();

}
