package app.view;

import app.boxes.booking.BoxesAppointmentForm;

import bx.c_2;

public abstract class ProfilePresenterFactory implements c_2 {
    /**
     * Static helper only; each call builds a new BoxesUpdateContactPresenterImpl.
     */
    public static BoxesUpdateContactPresenterImpl create(BoxesAppointmentForm appointmentForm) {
        return new BoxesUpdateContactPresenterImpl(appointmentForm);
    }
}
