package app.transfer;

import dagger.internal.Factory;
import app.obmeza.ResultCallbacks;
import app.network2.ConnectivityChecker;
import app.pelvevo.VendingMachinePaymentPresenter;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

public abstract class TransferModule implements Factory {

    /**
     * Returns a new PelveVoPresenter on each call. The payment presenter, callbacks,
     * connectivity checker and biometric authenticator are passed in constructor order.
     */
    public static PelveVoPresenter create(
            VendingMachinePaymentPresenter paymentPresenter,
            ResultCallbacks resultCallbacks,
            ConnectivityChecker connectivity,
            BiometricAuthenticator biometrics
            ) {

        return new PelveVoPresenter(paymentPresenter, resultCallbacks, connectivity, biometrics);
    }
}
