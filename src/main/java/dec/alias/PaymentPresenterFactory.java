/*
 * Static create builds a new DecAliasPresenter on each call, passing device utils, the DecManager,
 * the interactor, the flow manager and the connectivity checker to its constructor in that order.
 */
package dec.alias;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import dagger.internal.Factory;
import com.alretia.jpm.domain.dec.DecInteractor;
import dec.DecManager;
import wallet.FlowManager;

public abstract class PaymentPresenterFactory implements Factory {
    public static DecAliasPresenter create(DeviceUtils deviceUtils, DecManager manager, DecInteractor decInteractor, FlowManager flowManager, ConnectivityChecker connectivityChecker) {
        return new DecAliasPresenter(deviceUtils, manager, decInteractor, flowManager, connectivityChecker);
    }
}
