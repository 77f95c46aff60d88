/*
 * Stateless screen state; the private constructor leaves INSTANCE as its only object.
 */
package paymentstate;

public final class CancelledState extends ScreenState {
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
        super();
    }
}
