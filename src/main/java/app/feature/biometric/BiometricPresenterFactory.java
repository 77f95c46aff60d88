/*
 * Abstract Dagger factory whose static create builds a SecurityPresenter, handing the FlowManager
 * and BiometricAuthenticator to its constructor in that order.
 */
package app.feature.biometric;

import dagger.internal.Factory;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import wallet.FlowManager;

public abstract class BiometricPresenterFactory implements Factory<SecurityPresenter> {
    public static SecurityPresenter create(FlowManager flowManager,  BiometricAuthenticator authenticator) {
        return new SecurityPresenter(flowManager, authenticator);
    }
}
