/*
 * Static create builds a new StopChargePresenter from the given charging station use case and
 * connectivity checker, passing them through unchanged in that order; the class holds no state.
 */
package chargingstation;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.chargingstation.ChargingStationUseCase;

public abstract class ChargingStationPresenterFactory implements Factory<StopChargePresenter> {

    public static StopChargePresenter create(final ChargingStationUseCase chargingStationUseCase, ConnectivityChecker connectivityChecker) {
        return new StopChargePresenter(chargingStationUseCase, connectivityChecker);
    }
}
