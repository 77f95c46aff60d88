/*
 * Named element that exposes the list of its supertypes.
 */
package app.reflect.model;

import java.util.List;

public interface SupertypeOwner extends NamedOwner {

    List getSupertypes();

}
