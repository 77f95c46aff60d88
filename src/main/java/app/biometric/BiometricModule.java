/*
 * Supplies a PaymentCheckoutPresenter through a static method that passes its five dependencies
 * straight to the constructor in the same order. The class is abstract and does not declare
 * Factory's get, so any concrete subclass must provide it.
 */
package app.biometric;

import app.network2.ConnectivityChecker;
import app.payment2.PaymentDataSource;
import app.presentation.factory.StringProcessor;
import dagger.internal.Factory;
import com.alretia.jpm.domain.lorvevo.LorveVoUseCase;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

public abstract class BiometricModule implements Factory<PaymentCheckoutPresenter> {

    /**
     * Each call builds a new presenter; no instance is kept.
     */
    public static PaymentCheckoutPresenter providePresenter(LorveVoUseCase lorveVoUseCase,
                                                       PaymentDataSource paymentDataSource,
                                                       ConnectivityChecker connectivityChecker,
                                                       BiometricAuthenticator biometricAuthenticator,
                                                     StringProcessor stringProcessor) {
        return new PaymentCheckoutPresenter(lorveVoUseCase,paymentDataSource,connectivityChecker,biometricAuthenticator,stringProcessor);
    }
}
