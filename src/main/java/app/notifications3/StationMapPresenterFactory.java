/*
 * Static factory that creates a new NotificationsPresenter per call, passing the notifications
 * interactor, connectivity checker and device utilities to its constructor in that order.
 */
package app.notifications3;

import app.device.DeviceUtils;
import app.domain.jds.JdsNotificationsInteractor;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;

public abstract class StationMapPresenterFactory implements Factory<NotificationsPresenter> {

    public static NotificationsPresenter create(JdsNotificationsInteractor deviceTokenInteractor, ConnectivityChecker connectivityChecker, DeviceUtils deviceUtils) {
        return new NotificationsPresenter(deviceTokenInteractor, connectivityChecker, deviceUtils);
    }
}
