package app.account2;

import bx.c_2;

public abstract class ToolbarModule implements c_2 {
    /**
     * Returns a new UnconfirmedUserPresenter on each call, without arguments.
     */
    public static UnconfirmedUserPresenter provide() {
        return new UnconfirmedUserPresenter();
    }
}
