/*
 * Static factory that wraps the given BoxesAppointmentForm in a new BoxesServicesPresenter on each
 * call.
 */
package boxes2;

import app.boxes.booking.BoxesAppointmentForm;

import dagger.internal.Factory;

public abstract class ContractPresenterFactory implements Factory {
    public static BoxesServicesPresenter create(BoxesAppointmentForm boxesAppointmentForm) {
        return new BoxesServicesPresenter(boxesAppointmentForm);
    }
}
