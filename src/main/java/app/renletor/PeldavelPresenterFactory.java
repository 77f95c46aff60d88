/*
 * Static factory that builds a PeldavelMovementsPresenter from a PeldavelInteractor and a
 * ConnectivityChecker, passed in that order, so callers need no factory instance.
 */
package app.renletor;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

public abstract class PeldavelPresenterFactory implements Factory<PeldavelMovementsPresenter> {
    public static PeldavelMovementsPresenter create(PeldavelInteractor peldavelInteractor, ConnectivityChecker connectivityChecker) {
        return new PeldavelMovementsPresenter(peldavelInteractor, connectivityChecker);
    }
}
