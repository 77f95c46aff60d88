/*
 * Static factory that forwards four dependencies unchanged, by position, to the FullStorePresenter
 * constructor. The abstract class is never instantiated for this, and it keeps no reference to any
 * argument.
 */
package app.cart;

import app.device.DeviceUtils;
import dagger.internal.Factory;
import app.fullstore.order.NavigationScreen;
import app.network2.ConnectivityChecker;

import com.alretia.jpm.domain.full.FullStoreUseCase;

public abstract class CartPresenterFactory implements Factory<FullStorePresenter> {
    public static FullStorePresenter create(FullStoreUseCase fullStoreInteractor, NavigationScreen localRepository, ConnectivityChecker serviceClubInteractor, DeviceUtils percentageInteractor) {
        return new FullStorePresenter(fullStoreInteractor, localRepository, serviceClubInteractor, percentageInteractor);
    }
}
