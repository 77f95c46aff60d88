package app.obmeza;

import app.dialog.DialogStatus;
import flags.Flaggable;

/**
 * Result callbacks.
 */
public interface ResultCallbacks {

    /**
     * Handles error state.
     *
     * @param state Dialog status.
     */
    void onError( DialogStatus state);

    /**
     * Handles result.
     *
     * @param flag Result of request.
     */
    void onResult( Flaggable flag);
}
