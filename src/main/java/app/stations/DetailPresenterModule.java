package app.stations;

import com.alretia.jpm.domain.stations.StationsInteractor;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

public abstract class DetailPresenterModule implements dagger.internal.Factory {
    /**
     * Builds CalvedorStationsPresenter from the same five dependencies as the other station
     * modules; a fresh instance per call.
     */
    public static CalvedorStationsPresenter createPresenter(StationsInteractor interactor, StationsMapView mapView, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager) {
        return new CalvedorStationsPresenter(interactor, mapView, deviceUtils, connectivityChecker, permissionsManager);
    }
}
