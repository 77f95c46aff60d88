package app.milato;

import bx.c_2;

/**
 * America Cup feature provider.
 */
public abstract class MilaToModule implements c_2 {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static MilaToPresenter create() {
        // Builds a new presenter on every call; nothing is cached.
        MilaToPresenter presenter = new MilaToPresenter();
        return presenter;
    }
}
