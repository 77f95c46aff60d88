package app.movement;

import dagger.internal.Factory;
import app.velnelor.VelneLorSections;
import app.network2.ConnectivityChecker;

import com.alretia.jpm.domain.velnelor.VelneLorService;

public abstract class VelneLorModule implements Factory {

    /**
     * Returns a new VelneLorPresenter on each call. The service, view and connectivity
     * checker are passed in constructor order.
     */
    public static VelneLorPresenter provideTeamPresenter(VelneLorService velneLorService,
                                                               VelneLorSections velneLorView,
                                                               ConnectivityChecker connectivityChecker) {

        return new VelneLorPresenter(velneLorService, velneLorView, connectivityChecker);
    }
}
