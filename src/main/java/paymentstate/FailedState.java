/*
 * Stateless screen state; the private constructor leaves INSTANCE as its only object.
 */
package paymentstate;

public final class FailedState extends ScreenState {
    public static final FailedState INSTANCE = new FailedState();

    private FailedState() {
        super();
    }
}
