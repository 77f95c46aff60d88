package valrivo;

import app.briritia.flow.HomeListener;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;
import app.vendingmachine.VendingMachineViewModel;

public abstract class ValriVoFactory implements Factory {
    /**
     * Returns a new BririTiaPaymentPresenter on each call; the four dependencies pass to its
     * constructor unchanged.
     */
    public static BririTiaPaymentPresenter create(VendingMachineViewModel vendingMachineViewModel, HomeListener homeListener, ConnectivityChecker connectivityChecker, BiometricAuthenticator biometricAuthenticator) {
        return new BririTiaPaymentPresenter(vendingMachineViewModel, homeListener, connectivityChecker, biometricAuthenticator);
    }
}
