package app.checkout2;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import password.PasswordUseCase;
import dagger.internal.Factory;

/**
 * Checkout feature provider.
 */
public abstract class CheckoutModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @param monitor Connectivity checker instance.
     * @param useCase Password use case.
     * @param device  Device utils instance.
     * @return presenter.
     */
    public static ChangePasswordPresenter create(ConnectivityChecker monitor, PasswordUseCase useCase, DeviceUtils device) {
        // Returns a ChangePasswordPresenter. Dependencies are passed in the order monitor, use
        // case, device, and every call builds a new one.
        return new ChangePasswordPresenter(monitor, useCase, device);
    }
}
