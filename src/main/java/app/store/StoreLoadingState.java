/*
 * BaseSection subtype that only forwards its enabled flag to the superclass constructor.
 */
package app.store;

public final class StoreLoadingState extends BaseSection {
    public StoreLoadingState(boolean isEnabled) {
        super(isEnabled);
    }
}
