/*
 * Supplies a BoxesSelectCarPresenter from a connectivity checker and an appointment form, passed
 * in that order. get is left to subclasses.
 */
package app.purchase;

import app.boxes.booking.BoxesAppointmentForm;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;

public abstract class CartModule implements Factory<BoxesSelectCarPresenter> {

    public static BoxesSelectCarPresenter provideCartPresenter(ConnectivityChecker connectivityChecker, BoxesAppointmentForm boxesAppointmentForm) {
        return new BoxesSelectCarPresenter(connectivityChecker, boxesAppointmentForm);
    }
}
