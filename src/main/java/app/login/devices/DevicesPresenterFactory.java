package app.login.devices;

import app.network2.ConnectivityChecker;
import app.items2.ItemLoader;
import padlock.PadlockInteractor;

public abstract class DevicesPresenterFactory implements dagger.internal.Factory {
    /**
     * Each call builds a new AlraRelBookingPresenter. The arguments go to its constructor in the
     * same order, and none is stored here.
     */
    public static AlraRelBookingPresenter create(ConnectivityChecker networkUtils,
                                       PadlockInteractor padlockInteractor,
                                       ItemLoader itemLoader) {
        return new AlraRelBookingPresenter(networkUtils, padlockInteractor, itemLoader);
    }
}
