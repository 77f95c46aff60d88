/*
 * BaseSection subtype that adds no fields and forwards the enabled flag unchanged.
 */
package app.store;

public final class StoreFlagState extends BaseSection {
    public StoreFlagState(boolean isEnabled) {
        super(isEnabled);
    }
}
