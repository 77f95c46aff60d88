package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/**
 * getVisibility returns DescriptorVisibility, a different type from this package's Visibility enum.
 */
public interface MemberLike extends DeclarationDescriptor {

    boolean isExternal();

    boolean isOperator();

    DescriptorVisibility getVisibility();

    boolean isStatic();

}
