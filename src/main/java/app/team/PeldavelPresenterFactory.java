/*
 * Static factory returning a new GroupDetailPresenter from the interactor and connectivity checker
 * on each call, without keeping either.
 */
package app.team;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

import app.network2.ConnectivityChecker;

public abstract class PeldavelPresenterFactory implements dagger.internal.Factory {
    public static GroupDetailPresenter create(PeldavelInteractor interactor, ConnectivityChecker networkUtils) {
        return new GroupDetailPresenter(interactor, networkUtils);
    }
}
