/*
 * Static factory that returns a new ActionPresenter on every call, with no dependencies.
 */
package app.action.presenter;

import dagger.internal.Factory;

public abstract class ActionModule implements Factory {

    public static ActionPresenter create() {
        return new ActionPresenter();
    }

}
