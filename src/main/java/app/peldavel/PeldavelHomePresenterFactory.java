package app.peldavel;

import dagger.internal.Factory;

import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor;

import app.environment.SessionManager;

/**
 * Abstract. create returns a new HomePromoPresenter from the PeldavelHomeInteractor and the
 * session manager.
 */
public abstract class PeldavelHomePresenterFactory implements Factory<HomePromoPresenter> {
    public static HomePromoPresenter create(PeldavelHomeInteractor peldavelHomeInteractor,
            SessionManager sessionManager) {
        return new HomePromoPresenter(peldavelHomeInteractor, sessionManager);
    }
}
