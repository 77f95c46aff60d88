package app.charger2;

import com.alretia.jpm.domain.stations.CloudStationsInteractor;

import bx.c_2;

public abstract class StationsModule implements c_2 {

    /**
     * Each call wraps the given interactor in a new ChargerStatesPresenter.
     */
    public static ChargerStatesPresenter provide(CloudStationsInteractor useCase) {
        return new ChargerStatesPresenter(useCase);
    }
}
