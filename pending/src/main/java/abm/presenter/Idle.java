/*
 * Single shared Idle state; its private constructor passes null to NextAction, as Done does.
 */
package abm.presenter;

public final class Idle extends NextAction {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(null);
    }
}
