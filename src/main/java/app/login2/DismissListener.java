package app.login2;

/**
 * Dialog dismiss listener.
 */
public interface DismissListener {

    /**
     * Called when the dialog is dismissed.
     */
    void onDismiss();
}
