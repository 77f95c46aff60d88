/*
 * Base contract for declarations that look up a classifier by FqName, list their nested
 * classifiers and report a sealed flag.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.Collection;

public interface ClassifierContainer extends DeclarationDescriptor {

    ClassDescriptorInfo findClassifier(kotlin.reflect.jvm.internal.impl.name.FqName name);

    Collection getNestedClassifiers();

    boolean isSealed();

}
