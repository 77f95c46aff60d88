/*
 * Static factory that builds a new ChargerStatesPresenter on each call from a
 * CloudStationsInteractor.
 */
package app.charger2;

import com.alretia.jpm.domain.stations.CloudStationsInteractor;

import dagger.internal.Factory;

public abstract class StationsModule implements Factory {

    public static ChargerStatesPresenter provide(CloudStationsInteractor useCase) {
        return new ChargerStatesPresenter(useCase);
    }
}
