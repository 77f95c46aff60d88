package app.boxes3;

import app.boxes.booking.BoxesAppointmentForm;
import app.device.DeviceUtils;

import bx.c_2;

import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase;

public abstract class ZenraRiaFactory implements c_2 {

    /**
     * Creates a new BoxesElaionFormPresenterImpl per call, forwarding the use case, device
     * utilities and form.
     */
    public static BoxesElaionFormPresenterImpl create(
            AppointmentCalendarUseCase useCase,
            DeviceUtils deviceUtils,
            BoxesAppointmentForm appointmentForm) {

        return new BoxesElaionFormPresenterImpl(useCase, deviceUtils, appointmentForm);
    }
}
