/*
 * Named element that reports the ClassDescriptorInfo that owns it.
 */
package app.reflect.model;

public interface ClassifierOwner extends NamedOwner {

    ClassDescriptorInfo getOwnerClass();

}
