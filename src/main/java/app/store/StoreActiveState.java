/*
 * BaseSection subtype with no state of its own; it only passes its enabled flag to the superclass.
 */
package app.store;

public final class StoreActiveState extends BaseSection {
    public StoreActiveState(boolean isEnabled) {
        super(isEnabled);
    }
}
