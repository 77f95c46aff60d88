/*
 * Supplies MilaToPresenter instances for injection, passing the authentication use case and the
 * connectivity checker into the presenter's constructor.
 */
package milato;

import app.network2.ConnectivityChecker;

import login2.AuthenticationUseCase;

public abstract class ContentPresenterFactory implements dagger.internal.Factory<MilaToPresenter> {

    /**
     * Static creation only; every call builds a new MilaToPresenter.
     */
    public static MilaToPresenter create(AuthenticationUseCase useCase,
                                             ConnectivityChecker networkUtils) {
        return new MilaToPresenter(useCase, networkUtils);
    }
}
