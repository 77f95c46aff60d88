/*
 * Static provider that builds a new ChargingStationPresenter2 on every call, passing the item
 * loader, connectivity checker and charging-station use case in that order.
 */
package app.chargingstation;

import app.items2.ItemLoader;
import app.network2.ConnectivityChecker;
import com.alretia.jpm.domain.chargingstation.ChargingStationUseCase;

import dagger.internal.Factory;

public abstract class ChargingSessionModule implements Factory {
    public static ChargingStationPresenter2 provideSessionPresenter(ItemLoader loader, ConnectivityChecker connectivityChecker, ChargingStationUseCase useCase) {
        return new ChargingStationPresenter2(loader, connectivityChecker, useCase);
    }
}
