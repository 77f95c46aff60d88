/*
 * Stateless helper that builds a new BoxesUpdateContactPresenterImpl from the given appointment
 * form on each call.
 */
package app.view;

import app.boxes.booking.BoxesAppointmentForm;

import dagger.internal.Factory;

public abstract class ProfilePresenterFactory implements Factory {
    public static BoxesUpdateContactPresenterImpl create(BoxesAppointmentForm appointmentForm) {
        return new BoxesUpdateContactPresenterImpl(appointmentForm);
    }
}
