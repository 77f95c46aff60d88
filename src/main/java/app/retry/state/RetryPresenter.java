/*
 * Presenter contract that tracks the current and previous RetryState, handles Flaggable results
 * and shows retry messages.
 */
package app.retry.state;

import flags.Flaggable;

public interface RetryPresenter {
    void onResult(Flaggable flaggable);

    RetryState getPreviousState();
    RetryState getState();

    void setState(RetryState retryState);

    void showRetryMessage(String message);
}
