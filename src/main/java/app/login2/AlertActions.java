package app.login2;

/**
 * Confirmation Dialog listener.
 */
public interface AlertActions {

    /**
     * Called on cancel.
     */
    void onCancel();

    /**
     * Called on confirm.
     */
    void onConfirm();
}
