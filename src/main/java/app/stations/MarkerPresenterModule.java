/*
 * Dagger factory for BoxesStationsPresenter; besides the five dependencies the other station
 * modules pass, it needs a BoxesAppointmentForm, placed between device utilities and connectivity
 * checking.
 */
package app.stations;

import app.boxes.booking.BoxesAppointmentForm;

import com.alretia.jpm.domain.stations.StationsInteractor;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

public abstract class MarkerPresenterModule implements dagger.internal.Factory {
    public static BoxesStationsPresenter createPresenter(StationsInteractor interactor, StationsMapView mapView, DeviceUtils deviceUtils, BoxesAppointmentForm appointmentForm, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager) {
        return new BoxesStationsPresenter(interactor, mapView, deviceUtils, appointmentForm, connectivityChecker, permissionsManager);
    }
}
