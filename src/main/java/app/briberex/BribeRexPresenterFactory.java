/*
 * Static factory that builds a new StationDetailPresenter on each call, passing the connectivity
 * checker, stations interactor, device utilities and permissions manager to its constructor in
 * that order.
 */
package app.briberex;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import app.permission.PermissionsManager;

import dagger.internal.Factory;

import com.alretia.jpm.domain.stations.StationsInteractor;

public abstract class BribeRexPresenterFactory implements Factory<StationDetailPresenter> {

    public static StationDetailPresenter create(ConnectivityChecker connectivityChecker, StationsInteractor stationsInteractor, DeviceUtils deviceUtils, PermissionsManager permissionsManager) {
        return new StationDetailPresenter(connectivityChecker, stationsInteractor, deviceUtils, permissionsManager);
    }
}
