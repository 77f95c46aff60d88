/*
 * Static factory that passes a ConnectivityChecker and a BoxesAppointmentForm, in that order,
 * straight into a new BoxesBookingDetailPresenter on every create call.
 */
package app.booking.detail;

import app.boxes.booking.BoxesAppointmentForm;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;

public abstract class ConfirmPresenterFactory implements Factory {

    public static BoxesBookingDetailPresenter create(
            ConnectivityChecker connectivityChecker,
            BoxesAppointmentForm form
    ) {
        return new BoxesBookingDetailPresenter(connectivityChecker, form);
    }
}
