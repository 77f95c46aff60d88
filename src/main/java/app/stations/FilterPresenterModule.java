/*
 * Dagger factory that builds a new StationMapPresenter per call from the stations interactor, the
 * StationsMapView, device utilities, connectivity checking and permissions, passed in that order.
 */
package app.stations;

import com.alretia.jpm.domain.stations.StationsInteractor;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

public abstract class FilterPresenterModule implements dagger.internal.Factory {
    public static StationMapPresenter createPresenter(StationsInteractor interactor, StationsMapView mapView, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager) {
        return new StationMapPresenter(interactor, mapView, deviceUtils, connectivityChecker, permissionsManager);
    }
}
