/*
 * Abstract Dagger factory whose static create builds an AddProductPresenter, forwarding the use
 * case, connectivity checker, device utilities and navigation screen to its constructor in that
 * order.
 */
package app.feature.items;

import app.device.DeviceUtils;
import app.fullstore.order.NavigationScreen;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.full.FullStoreUseCase;

public abstract class ItemsScreenFactory implements Factory<AddProductPresenter> {
    public static AddProductPresenter create( FullStoreUseCase useCase,  ConnectivityChecker connectivityChecker, DeviceUtils deviceUtils,  NavigationScreen screen) {
        return new AddProductPresenter(useCase, connectivityChecker, deviceUtils, screen);
    }
}
