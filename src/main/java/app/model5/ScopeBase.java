/*
 * Final BaseState subtype that only forwards its isFirstLeg flag to the BaseState constructor.
 */
package app.model5;

public final class ScopeBase extends BaseState {
    public ScopeBase(boolean isFirstLeg) {
        super(isFirstLeg);
    }
}
