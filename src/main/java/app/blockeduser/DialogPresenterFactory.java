/*
 * Static create builds a new UserBlockedErrorPresenter, with no arguments, on each call.
 */
package app.blockeduser;

import dagger.internal.Factory;

public abstract class DialogPresenterFactory implements Factory {
    public static UserBlockedErrorPresenter create() {
        return new UserBlockedErrorPresenter();
    }
}
