/*
 * Static provider that creates a new OrdersPresenter on each call from the given
 * MarketplaceInteractor, ConnectivityChecker and DeviceUtils, passed in that order.
 */
package marketplace;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.marketplace.MarketplaceInteractor;

public abstract class ProductPresenterModule implements Factory {

  public static OrdersPresenter providePresenter(MarketplaceInteractor interactor, ConnectivityChecker checker, DeviceUtils deviceUtils){
    return new OrdersPresenter(interactor, checker, deviceUtils);
  }
}
