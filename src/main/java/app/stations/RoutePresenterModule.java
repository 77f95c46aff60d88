/*
 * Dagger factory for FullStoreStationsPresenter; unlike the other station modules it takes a
 * NavigationScreen first, ahead of the usual interactor, map view, device, connectivity and
 * permission dependencies.
 */
package app.stations;

import com.alretia.jpm.domain.stations.StationsInteractor;

import app.device.DeviceUtils;

import app.fullstore.order.NavigationScreen;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

public abstract class RoutePresenterModule implements dagger.internal.Factory {
    public static FullStoreStationsPresenter createPresenter(NavigationScreen navigationScreen, StationsInteractor interactor, StationsMapView mapView, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager) {
        return new FullStoreStationsPresenter(navigationScreen, interactor, mapView, deviceUtils, connectivityChecker, permissionsManager);
    }
}
