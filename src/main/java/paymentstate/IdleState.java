/*
 * Stateless screen state; the private constructor leaves INSTANCE as its only object.
 */
package paymentstate;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super();
    }
}
