package app.payment.error;

import bx.c_2;

public abstract class SettingsPresenterFactory implements c_2 {

    /**
     * Returns a new GenericModalPresenter on each call and takes no dependencies.
     */
    public static GenericModalPresenter create() {
        return new GenericModalPresenter();
    }
}
