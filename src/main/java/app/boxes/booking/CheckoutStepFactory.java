/*
 * Dagger factory kept as one shared static instance, but each get() call builds a fresh
 * BoxesAppointmentForm, so callers never share a form.
 */
package app.boxes.booking;

import dagger.internal.Factory;

public final class CheckoutStepFactory implements Factory<BoxesAppointmentForm> {
    private static final CheckoutStepFactory instance = new CheckoutStepFactory();

    public static CheckoutStepFactory getInstance() {
        return instance;
    }

    @Override
    public BoxesAppointmentForm get() {
        return new BoxesAppointmentForm();
    }
}
