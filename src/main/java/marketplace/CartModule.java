/*
 * Static provider that creates a new CartBadgePresenterImpl on each call from the given
 * MarketplaceInteractor and ConnectivityChecker.
 */
package marketplace;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.marketplace.MarketplaceInteractor;

public abstract class CartModule implements Factory {

  public static CartBadgePresenterImpl provideModel(MarketplaceInteractor interactor, ConnectivityChecker checker){
    return new CartBadgePresenterImpl(interactor, checker);
  }
}
