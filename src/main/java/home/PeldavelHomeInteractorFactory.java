/*
 * Static create builds a new HomePresenter on each call, passing the connectivity checker, session
 * config store, analytics tracker and home interactor to its constructor in that order.
 */
package home;

import app.analytics.AnalyticsTracker;
import app.environment.SessionConfigStore;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor;

public abstract class PeldavelHomeInteractorFactory implements Factory {
    public static HomePresenter create(ConnectivityChecker connectivityChecker, SessionConfigStore sessionConfigStore, AnalyticsTracker analyticsTracker, PeldavelHomeInteractor peldavelHomeInteractor) {
        return new HomePresenter(connectivityChecker, sessionConfigStore, analyticsTracker, peldavelHomeInteractor);
    }
}
