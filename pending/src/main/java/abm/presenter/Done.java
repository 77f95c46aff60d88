/*
 * Single shared Done state; its private constructor passes null to NextAction.
 */
package abm.presenter;

public final class Done extends NextAction {
    public static final Done INSTANCE = new Done();

    private Done() {
        super(null);
    }
}
