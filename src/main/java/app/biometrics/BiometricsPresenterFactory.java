/*
 * Static factory for IntuitivePaymentPresenter: create passes the use case, connectivity checker,
 * biometric authenticator and view injector to the constructor in that order.
 */
package app.biometrics;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

import app.network2.ConnectivityChecker;
import app.injection.ViewInjector;
import usecase.vendingmachine.VendingMachinePaymentUseCase;

public abstract class BiometricsPresenterFactory implements dagger.internal.Factory {
    /**
     * Each call returns a new presenter. No argument is stored or checked here, so nulls reach the
     * constructor as given.
     */
    public static IntuitivePaymentPresenter create(VendingMachinePaymentUseCase useCase,
                                                   ConnectivityChecker networkUtils,
                                                   BiometricAuthenticator authenticator,
                                                   ViewInjector viewInjector) {
        return new IntuitivePaymentPresenter(useCase, networkUtils, authenticator, viewInjector);
    }
}
