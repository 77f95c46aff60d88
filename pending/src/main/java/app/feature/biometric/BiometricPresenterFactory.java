package app.feature.biometric;

import bx.c_2;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import wallet.FlowManager;

public abstract class BiometricPresenterFactory implements c_2<SecurityPresenter> {
    /**
     * Returns a new SecurityPresenter on every call. Nothing is cached between calls.
     */
    public static SecurityPresenter create(FlowManager flowManager,  BiometricAuthenticator authenticator) {
        return new SecurityPresenter(flowManager, authenticator);
    }
}
