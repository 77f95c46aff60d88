package app.checkout2;

import app.device.DeviceUtils;
import app.result2.ResultListener;
import dagger.internal.Factory;
import password.PasswordUseCase;

/**
 * Pin feature provider.
 */
public abstract class PinModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @param useCase  Password use case.
     * @param device   Device utils.
     * @param listener Result listener.
     * @return instance.
     */
    public static RecoverPasswordPresenter create(
                                                  PasswordUseCase useCase,
                                                  DeviceUtils device,
                                                  ResultListener listener) {
        // Returns a RecoverPasswordPresenter. The result listener is handed over together with the
        // use case and device utils, and a new instance is built on each call.
        return new RecoverPasswordPresenter(useCase, device,listener);
    }
}
