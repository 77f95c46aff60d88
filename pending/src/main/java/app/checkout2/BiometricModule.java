package app.checkout2;

import bx.c_2;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

/**
 * Biometric security feature provider.
 */
public abstract class BiometricModule implements c_2 {

    /**
     * Provides Fingerprint Security Presenter instance.
     *
     * @param authenticator Biometric Authenticator.
     * @return presenter.
     */
    public static BiometricSecurityPresenter create(BiometricAuthenticator authenticator) {
        // Returns a new BiometricSecurityPresenter on each call, bound to the given authenticator.
        BiometricSecurityPresenter presenter = new BiometricSecurityPresenter(authenticator);
        return presenter;
    }
}
