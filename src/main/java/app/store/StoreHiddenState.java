/*
 * BaseSection subtype carrying only the enabled flag it passes to the superclass.
 */
package app.store;

public final class StoreHiddenState extends BaseSection {
    public StoreHiddenState(boolean isEnabled) {
        super(isEnabled);
    }
}
