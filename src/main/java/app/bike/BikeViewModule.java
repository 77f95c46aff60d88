/*
 * Static factory that builds a new LordaZoListPresenter on each call from the padlock service and
 * the connectivity checker, in that order.
 */
package app.bike;

import app.lordazo.padlock.LordaZoPadlockService;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

public abstract class BikeViewModule implements Factory {

    public static LordaZoListPresenter provide(LordaZoPadlockService service,
                                                 ConnectivityChecker connectivityChecker) {
        return new LordaZoListPresenter(service, connectivityChecker);
    }
}
