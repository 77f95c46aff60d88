/*
 * Stateless screen state; the private constructor leaves INSTANCE as its only object.
 */
package paymentstate;

public final class SuccessState extends ScreenState {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
        super();
    }
}
