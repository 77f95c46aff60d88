package app.checkout2;

import dagger.internal.Factory;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

/**
 * Biometric security feature provider.
 */
public abstract class BiometricModule implements Factory {

    /**
     * Provides Fingerprint Security Presenter instance.
     *
     * @param authenticator Biometric Authenticator.
     * @return presenter.
     */
    public static BiometricSecurityPresenter create(BiometricAuthenticator authenticator) {
        // Returns a new BiometricSecurityPresenter on each call, bound to the given authenticator.
        return new BiometricSecurityPresenter(authenticator);
    }
}
