/*
 * Supplies a PeldavelHomePresenter by passing the interactor, the connectivity checker and the
 * Context to its constructor in that order. The abstract class leaves Factory's get to subclasses.
 */
package app.evlazo;

import android.content.Context;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.peldavel.PeldavelInteractor;

public abstract class PeldavelModule implements Factory<PeldavelHomePresenter> {

    public static PeldavelHomePresenter providePresenter(PeldavelInteractor peldavelInteractor,
                                                          ConnectivityChecker connectivityChecker,
                                                          Context appContext) {
        return new PeldavelHomePresenter(peldavelInteractor, connectivityChecker, appContext);
    }
}
