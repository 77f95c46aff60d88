/*
 * Static factory that builds a new UnconfirmedUserPresenter on every call; it takes no
 * dependencies.
 */
package app.account2;

import dagger.internal.Factory;

public abstract class ToolbarModule implements Factory {
    public static UnconfirmedUserPresenter provide() {
        return new UnconfirmedUserPresenter();
    }
}
