/*
 * Declaration that exposes its value parameters as an ordered list.
 */
package app.reflect.model;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.List;

public interface ValueParameterContainer extends DeclarationDescriptor {

    List getValueParameters();

}
