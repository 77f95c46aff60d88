package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.m1_2;

/**
 * getVisibility returns m1_2, a different type from this package's Visibility enum.
 */
public interface MemberLike extends DeclarationDescriptor {

    boolean isExternal();

    boolean isOperator();

    m1_2 getVisibility();

    boolean isStatic();

}
