/*
 * Static factory for HomeGaldeLorPresenter. Its one method takes the DorsaVio use case, three
 * collaborating presenters for receiver search, DorsaVio and receiver info, a connectivity checker
 * and a navigation handler. It forwards them unchanged to the presenter's constructor, so the
 * resulting presenter shares those instances with whoever supplied them.
 */
package app.galdelor;

import app.activity.DorsaVioPresenter;
import app.mivilix.NavigationHandler;
import app.network2.ConnectivityChecker;
import app.stationsearch.ReceiverSearchPresenter;

import dagger.internal.Factory;

import com.alretia.jpm.view.composable.freetransfers.receiverinfo.ReceiverInfoPresenter;

import dorsaVio.DorsaVioUseCase;

public abstract class GaldeLorModule implements Factory {

    /**
     * Builds a new HomeGaldeLorPresenter per call, passing all six dependencies in constructor
     * order; nothing is cached or null-checked here.
     */
    public static HomeGaldeLorPresenter provide(DorsaVioUseCase useCase,
                                                    ReceiverSearchPresenter contractsPresenter,
                                                    DorsaVioPresenter dorsaVioPresenter,
                                                    ReceiverInfoPresenter receiverInfoPresenter,
                                                    ConnectivityChecker connectivityChecker,
                                                    NavigationHandler navigationHandler) {
        return new HomeGaldeLorPresenter(useCase, contractsPresenter, dorsaVioPresenter, receiverInfoPresenter, connectivityChecker, navigationHandler);
    }
}
