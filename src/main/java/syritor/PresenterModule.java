package syritor;

import dagger.internal.Factory;

/**
 * Static provider that returns a new PresenterImpl on every call.
 */
public abstract class PresenterModule implements Factory {
    public static PresenterImpl providePresenter() {
        return new PresenterImpl();
    }
}
