/*
 * Static factory returning a new GenericModalPresenter on each call.
 */
package app.payment.error;

import dagger.internal.Factory;

public abstract class SettingsPresenterFactory implements Factory {

    public static GenericModalPresenter create() {
        return new GenericModalPresenter();
    }
}
