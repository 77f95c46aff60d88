/*
 * Static factory that builds a new PaymentLinkFragment on every call from five dependencies: the
 * use case, status callback, string processor, connectivity checker and biometric authenticator.
 */
package app.paymentlink;

import app.network2.ConnectivityChecker;
import app.paymentstatus.PaymentStatusCallback;
import app.presentation.factory.StringProcessor;

import dagger.internal.Factory;

import com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

public abstract class PaymentLinkModule implements Factory {
    /**
     * The arguments reach the fragment's constructor in the declared order, and none of them is
     * checked for null here.
     */
    public static PaymentLinkFragment create(
            PaymentLinkUseCase paymentLinkUseCase,
            PaymentStatusCallback paymentStatusCallback,
            StringProcessor stringProcessor,
            ConnectivityChecker connectivityChecker,
            BiometricAuthenticator biometricAuthenticator
    ) {
        return new PaymentLinkFragment(paymentLinkUseCase, paymentStatusCallback, stringProcessor, connectivityChecker, biometricAuthenticator);
    }
}
