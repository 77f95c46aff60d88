package app.rennedor;

import app.device.DeviceUtils;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;

import deeplink.DeepLinkUseCase;

public abstract class RenneDorModule implements Factory<RenneDorPresenter2> {
  /**
   * Builds a new RenneDorPresenter2, not RenneDorPresenter, from the deep link, connectivity and
   * device helpers.
   */
  public static RenneDorPresenter2 create(DeepLinkUseCase deepLinkUseCase, ConnectivityChecker connectivityChecker, DeviceUtils deviceUtils) {

    return new RenneDorPresenter2(deepLinkUseCase, connectivityChecker, deviceUtils);
  }
}
