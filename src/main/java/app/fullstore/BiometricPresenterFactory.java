/*
 * Static create builds a new FullStorePaymentPresenter on each call, handing the connectivity
 * checker, biometric authenticator, use case and navigation screen to its constructor in that
 * order. The class has no instance members, so create is its only use.
 */
package app.fullstore;

import app.fullstore.order.NavigationScreen;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.full.FullStoreUseCase;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

public abstract class BiometricPresenterFactory implements Factory {
    public static FullStorePaymentPresenter create(ConnectivityChecker connectivityChecker, BiometricAuthenticator biometricAuthenticator, FullStoreUseCase fullStoreUseCase, NavigationScreen navigationScreen) {
        return new FullStorePaymentPresenter(connectivityChecker, biometricAuthenticator, fullStoreUseCase, navigationScreen);
    }
}
