/*
 * Static create builds a new SegmentsPresenter on each call from the home interactor and the
 * connectivity checker, in that order.
 */
package home;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor;

public abstract class PeldavelHomePresenterFactory implements Factory {
    public static SegmentsPresenter create(PeldavelHomeInteractor peldavelHomeInteractor, ConnectivityChecker connectivityChecker) {
        return new SegmentsPresenter(peldavelHomeInteractor, connectivityChecker);
    }
}
