/*
 * Named classifier scope for a type parameter, exposing its upper bounds.
 */
package app.reflect.model;

import java.util.Collection;

public interface TypeParameterDescriptor extends ClassifierScope {

    Collection getUpperBounds();

}
