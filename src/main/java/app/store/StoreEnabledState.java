/*
 * BaseSection subtype whose only behaviour is handing its enabled flag to the superclass.
 */
package app.store;

public final class StoreEnabledState extends BaseSection {
    public StoreEnabledState(boolean isEnabled) {
        super(isEnabled);
    }
}
