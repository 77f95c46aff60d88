/*
 * Static factory that builds a new LordaZoSessionPresenter on each call from an item loader, the
 * padlock service and a connectivity checker, passed in that order, with no caching or null
 * checks.
 */
package app.bike;

import app.lordazo.padlock.LordaZoPadlockService;
import app.items2.ItemLoader;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

public abstract class BikeStepModule implements Factory {

    public static LordaZoSessionPresenter provide(ItemLoader loader,
                                                    LordaZoPadlockService lordaZoPadlockService,
                                                    ConnectivityChecker connectivityChecker) {
        return new LordaZoSessionPresenter(loader, lordaZoPadlockService, connectivityChecker);
    }
}
