/*
 * Static factory that passes a MarketplaceInteractor, DeviceUtils, ConnectivityChecker and
 * SessionConfigStore, in that order, to a new CartPresenter without keeping any of them.
 */
package app.renlevia;

import app.device.DeviceUtils;
import dagger.internal.Factory;
import app.network2.ConnectivityChecker;

import com.alretia.jpm.domain.marketplace.MarketplaceInteractor;

import app.environment.SessionConfigStore;

public abstract class MarketplacePresenterFactory implements Factory<CartPresenter> {
    public static CartPresenter create(MarketplaceInteractor repository, DeviceUtils localRepository, ConnectivityChecker provider, SessionConfigStore sessionConfigStore) {
        return new CartPresenter(repository, localRepository, provider, sessionConfigStore);
    }
}
