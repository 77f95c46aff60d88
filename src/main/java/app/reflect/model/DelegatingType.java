/*
 * Type descriptor that exposes the TypeDescriptor it delegates to.
 */
package app.reflect.model;

public interface DelegatingType extends TypeDescriptor {

    TypeDescriptor getDelegate();

}
