package app.cardform;

import app.device.DeviceUtils;
import bx.c_2;

/**
 * Card form feature provider.
 */
public abstract class CardFormModule implements c_2 {

    /**
     * Provides Presenter instance.
     *
     * @return presenter.
     */
    public static BoxesReservationPresenter create(DeviceUtils deviceUtils) {
        // Returns a BoxesReservationPresenter, built anew on each call with the given device
        // utilities.
        BoxesReservationPresenter presenter = new BoxesReservationPresenter(deviceUtils);
        return presenter;
    }
}
