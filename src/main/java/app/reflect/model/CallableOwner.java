/*
 * Named declaration with classifier lookup and member flags, plus its enclosing ClassDescriptor.
 */
package app.reflect.model;

public interface CallableOwner extends ClassifierContainer, MemberLike, NamedDeclaration {

    ClassDescriptor getContainingScope();

}
