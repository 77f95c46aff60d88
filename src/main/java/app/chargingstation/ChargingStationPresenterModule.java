package app.chargingstation;

import dagger.internal.Factory;

/**
 * Static provider that returns a new ChargingStationPresenter on every call.
 */
public abstract class ChargingStationPresenterModule implements Factory {
    public static ChargingStationPresenter provideStationPresenter(){
        return new ChargingStationPresenter();
    }
}
