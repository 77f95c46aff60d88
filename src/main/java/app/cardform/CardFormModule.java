package app.cardform;

import app.device.DeviceUtils;
import dagger.internal.Factory;

/**
 * Card form feature provider.
 */
public abstract class CardFormModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static BoxesReservationPresenter create(DeviceUtils deviceUtils) {
        // Returns a BoxesReservationPresenter, built anew on each call with the given device
        // utilities.
        return new BoxesReservationPresenter(deviceUtils);
    }
}
