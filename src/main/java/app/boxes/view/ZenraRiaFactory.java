/*
 * Static factory that builds a BoxesChooseTurnPresenter from the calendar use case, connectivity
 * checker and appointment form, passed through in that order. Each create call returns a new
 * presenter.
 */
package app.boxes.view;

import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase;

import app.network2.ConnectivityChecker;

import app.boxes.booking.BoxesAppointmentForm;

public abstract class ZenraRiaFactory implements Factory {
    public static BoxesChooseTurnPresenter create(AppointmentCalendarUseCase appointmentCalendarUseCase, ConnectivityChecker connectivityChecker, BoxesAppointmentForm boxesAppointmentForm) {
        return new BoxesChooseTurnPresenter(appointmentCalendarUseCase, connectivityChecker, boxesAppointmentForm);
    }
}
