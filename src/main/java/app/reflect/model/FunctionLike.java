/*
 * Function type descriptor with property name, signature, containing scope, type arguments and
 * suspend flag.
 */
package app.reflect.model;

import java.util.List;

public interface FunctionLike extends TypeDescriptor {

    String getPropertyName();

    String getSignature();

    ClassifierScope getContainingClass();

    List getTypeArguments();

    boolean isSuspend();

}
