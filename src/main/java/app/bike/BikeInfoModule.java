/*
 * Static factory that builds a new LordaZoSpotPresenter on each call from the padlock service and
 * the connectivity checker, passed in that order.
 */
package app.bike;

import app.lordazo.padlock.LordaZoPadlockService;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

public abstract class BikeInfoModule implements Factory {

    public static LordaZoSpotPresenter provide(LordaZoPadlockService service,
                                                 ConnectivityChecker connectivityChecker) {
        return new LordaZoSpotPresenter(service, connectivityChecker);
    }
}
