/*
 * Static factory that passes an appointment calendar use case, a BoxesAppointmentForm and
 * DeviceUtils, in that order, to a new BoxServicesPresenter without keeping any of them.
 */
package app.boxes.services;

import app.boxes.booking.BoxesAppointmentForm;
import app.device.DeviceUtils;
import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase;

public abstract class WalletPresenterFactory implements Factory<BoxServicesPresenter> {
    public static BoxServicesPresenter create(AppointmentCalendarUseCase boxesInteractor, BoxesAppointmentForm checkoutStep, DeviceUtils deviceUtils) {
        return new BoxServicesPresenter(boxesInteractor, checkoutStep, deviceUtils);
    }
}
