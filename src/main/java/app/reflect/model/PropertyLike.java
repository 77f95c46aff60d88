/*
 * Callable property declaration: type parameters, backing field, var flag and return type.
 */
package app.reflect.model;

import java.util.List;

public interface PropertyLike extends CallableOwner, ValueParameterContainer {

    List getTypeParams();

    NamedOwner getBackingField();

    boolean isVar();

    TypeDescriptor getReturnType();

}
