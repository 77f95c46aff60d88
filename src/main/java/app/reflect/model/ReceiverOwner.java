/*
 * Named element that exposes the TypeDescriptor of its receiver.
 */
package app.reflect.model;

public interface ReceiverOwner extends NamedOwner {

    TypeDescriptor getReceiverType();

}
