/*
 * Screen state carrying one enabled flag, fixed at construction and never changed.
 */
package paymentstate;

public final class BooleanState extends ScreenState {

    private final boolean enabled;

    public BooleanState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
