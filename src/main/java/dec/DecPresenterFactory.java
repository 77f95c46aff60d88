/*
 * Static create constructs a new DecPresenter from the interactor, biometric authenticator,
 * FlowManager and DecManager, forwarding them in that order without checks; no instance state is
 * kept.
 */
package dec;

import dagger.internal.Factory;

import com.alretia.jpm.domain.dec.DecInteractor;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

import dec.DecManager;

import wallet.FlowManager;

public abstract class DecPresenterFactory implements Factory<DecPresenter> {
    public static DecPresenter create(final DecInteractor decInteractor, final BiometricAuthenticator biometricAuthenticator,
                                      final FlowManager flowManager, final DecManager decManager) {
        return new DecPresenter(decInteractor, biometricAuthenticator, flowManager, decManager);
    }
}
