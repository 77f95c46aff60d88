/*
 * Stateless screen state; the private constructor leaves INSTANCE as its only object.
 */
package paymentstate;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super();
    }
}
