package app.myteam;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.peldavel.PeldavelInteractor;
import peldavel.PeldavelView;

/**
 * Peldavel feature provider.
 */
public abstract class PeldavelModule implements Factory {

    /**
     * Provides Presenter instance.
     *
     * @param mss Member Service interactor.
     * @param monitor Connectivity instance.
     * @param bus    Event bus instance.
     * @return presenter.
     */
    public static MyTeamOnboardingPresenter create(PeldavelInteractor mss, ConnectivityChecker monitor,
                                                   PeldavelView bus) {
        // Returns a MyTeamOnboardingPresenter built fresh on each call from the interactor,
        // connectivity checker and event bus, in that order.
        return new MyTeamOnboardingPresenter(mss, monitor, bus);
    }

}
