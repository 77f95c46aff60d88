/*
 * Named element that also exposes a ClassId and a simple Name.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NameOwner extends NamedOwner {

    kotlin.reflect.jvm.internal.impl.name.ClassId getClassIdOwner();

    Name getSimpleName();

}
