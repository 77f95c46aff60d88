package app.milato;

import dagger.internal.Factory;

/**
 * America Cup feature provider.
 */
public abstract class MilaToModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static MilaToPresenter create() {
        // Builds a new presenter on every call; nothing is cached.
        return new MilaToPresenter();
    }
}
