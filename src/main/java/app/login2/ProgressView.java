package app.login2;

/**
 * Progress dialog contract.
 */
public interface ProgressView {

    /**
     * Shows success on dialog screen.
     */
    void showSuccess();

    /**
     * Hides progress.
     */
    void hideProgress();

    /**
     * Shows progress.
     */
    void showProgress();

    /**
     * Shows empty on dialog screen.
     */
    void showEmpty();

    /**
     * Sets loading state.
     */
    void setLoading(boolean state);
}
