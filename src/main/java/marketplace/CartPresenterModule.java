/*
 * Static provider that creates a new ProductListPresenter on each call, passing the
 * MarketplaceInteractor, ConnectivityChecker and DeviceUtils to its constructor in that order.
 */
package marketplace;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.marketplace.MarketplaceInteractor;

public abstract class CartPresenterModule implements Factory {

  public static ProductListPresenter providePresenter(MarketplaceInteractor interactor, ConnectivityChecker checker, DeviceUtils deviceUtils){
    return new ProductListPresenter(interactor, checker, deviceUtils);
  }
}
