package app.bike;

import app.lordazo.padlock.LordaZoPadlockService;
import app.network2.ConnectivityChecker;

import bx.c_2;

public abstract class BikeInfoModule implements c_2 {

    /**
     * Builds a new spot presenter per call from both dependencies.
     */
    public static LordaZoSpotPresenter provide(LordaZoPadlockService service,
                                                 ConnectivityChecker connectivityChecker) {
        return new LordaZoSpotPresenter(service, connectivityChecker);
    }
}
