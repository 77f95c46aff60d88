/*
 * Callable declaration with value parameters plus a list of type parameters.
 */
package app.reflect.model;

import java.util.List;

public interface ParameterizedOwner extends CallableOwner, ValueParameterContainer {

    List getTypeParameterList();

}
