/*
 * Dagger factory for ElectricChargerStationsPresenter with the same five dependencies, in the same
 * order, as the other station modules; each call constructs a fresh presenter.
 */
package app.stations;

import com.alretia.jpm.domain.stations.StationsInteractor;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

public abstract class ListPresenterModule implements dagger.internal.Factory {
    public static ElectricChargerStationsPresenter createPresenter(StationsInteractor interactor, StationsMapView mapView, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager) {
        return new ElectricChargerStationsPresenter(interactor, mapView, deviceUtils, connectivityChecker, permissionsManager);
    }
}
