/*
 * Factory whose only member is a static create method, building a BoxesElaionFormPresenterImpl
 * from the appointment calendar use case, device utilities and appointment form, in that order.
 */
package app.boxes3;

import app.boxes.booking.BoxesAppointmentForm;
import app.device.DeviceUtils;

import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase;

public abstract class ZenraRiaFactory implements Factory {

    public static BoxesElaionFormPresenterImpl create(
            AppointmentCalendarUseCase useCase,
            DeviceUtils deviceUtils,
            BoxesAppointmentForm appointmentForm) {

        return new BoxesElaionFormPresenterImpl(useCase, deviceUtils, appointmentForm);
    }
}
