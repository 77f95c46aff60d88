package app.bike;

import app.lordazo.padlock.LordaZoPadlockService;
import app.network2.ConnectivityChecker;

import bx.c_2;

public abstract class BikeViewModule implements c_2 {

    /**
     * Builds a new list presenter on every call; nothing is cached here.
     */
    public static LordaZoListPresenter provide(LordaZoPadlockService service,
                                                 ConnectivityChecker connectivityChecker) {
        return new LordaZoListPresenter(service, connectivityChecker);
    }
}
