/*
 * Static factory that builds a new ReceiverSearchPresenter per call from resource access and the
 * search use case.
 */
package app.stationsearch;

import app.android.resources.ResourceAccess;
import dagger.internal.Factory;
import dorsaVio.DorsaVioUseCase;

public abstract class StationSearchPresenterFactory implements Factory<ReceiverSearchPresenter> {

    public static ReceiverSearchPresenter create(ResourceAccess resourceAccess, DorsaVioUseCase stationSearchUseCase) {
        return new ReceiverSearchPresenter(resourceAccess, stationSearchUseCase);
    }
}
