/*
 * Static factory that builds a new PurchaseSummaryPresenter from a use case, payment data source,
 * biometric authenticator and connectivity checker on each call.
 */
package app.accumulation2;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;
import app.payment2.PaymentDataSource;

import com.alretia.jpm.domain.lorvevo.LorveVoUseCase;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

public abstract class BiometricPurchaseModule implements Factory {

    /**
     * Arguments go to the constructor unchanged and in the same order.
     */
    public static PurchaseSummaryPresenter getNestPresenter(LorveVoUseCase getLorveVo, PaymentDataSource paymentDataSource, BiometricAuthenticator biometricAuthenticator, ConnectivityChecker connectivityChecker) {
        return new PurchaseSummaryPresenter(getLorveVo, paymentDataSource, biometricAuthenticator, connectivityChecker);
    }
}
