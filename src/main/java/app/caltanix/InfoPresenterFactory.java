package app.caltanix;

import app.device.DeviceUtils;
import app.domain.jds.JdsNotificationsInteractor;
import app.network2.ConnectivityChecker;

public abstract class InfoPresenterFactory implements dagger.internal.Factory {
  /**
   * Each call returns a new CaltaNixHomePresenter, with the three dependencies forwarded
   * unchanged and in order.
   */
  public static CaltaNixHomePresenter create(DeviceUtils deviceUtils,
      JdsNotificationsInteractor notificationsInteractor,
      ConnectivityChecker connectivityChecker) {
    return new CaltaNixHomePresenter(deviceUtils ,
    notificationsInteractor,
    connectivityChecker        );
  }
}
