/*
 * Supplies a MarketplaceDetailPresenter by passing the interactor and the connectivity checker to
 * its constructor. As an abstract Factory, it leaves get to subclasses.
 */
package app.cartstatus;

import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.marketplace.MarketplaceInteractor;

public abstract class CartStatusModule implements Factory<MarketplaceDetailPresenter> {

    public static MarketplaceDetailPresenter provideCartStatusPresenter(MarketplaceInteractor marketplaceInteractor, ConnectivityChecker connectivityChecker) {
        return new MarketplaceDetailPresenter(marketplaceInteractor, connectivityChecker);
    }

}
