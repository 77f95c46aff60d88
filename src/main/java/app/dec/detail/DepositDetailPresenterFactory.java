package app.dec.detail;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.dec.DecInteractor;

public abstract class DepositDetailPresenterFactory implements Factory {
    /**
     * Builds a new DecVelneLorPresenter per call from the interactor and connectivity
     * checker.
     */
    public static DecVelneLorPresenter create(DecInteractor decInteractor, ConnectivityChecker connectivityChecker) {
        return new DecVelneLorPresenter(decInteractor, connectivityChecker);
    }
}
