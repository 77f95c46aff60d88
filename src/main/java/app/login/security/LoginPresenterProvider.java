/*
 * Static factory that builds a new SendCodePresenter on each call, passing the auth use case,
 * connectivity checker, device utilities and string processor to its constructor in that order.
 */
package app.login.security;

import com.alretia.jpm.domain.AuthUseCase;

import app.network2.ConnectivityChecker;
import app.device.DeviceUtils;
import app.presentation.factory.StringProcessor;

public abstract class LoginPresenterProvider implements dagger.internal.Factory {
    public static SendCodePresenter create(AuthUseCase authUseCase, ConnectivityChecker networkUtils, DeviceUtils
            deviceUtils, StringProcessor stringProcessor) {
        return new SendCodePresenter(authUseCase, networkUtils, deviceUtils, stringProcessor);
    }
}
