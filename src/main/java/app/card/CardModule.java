/*
 * Builds a new GeneralFlowErrorPresenter on each call from the device utilities and permissions
 * manager, passed to its constructor in that order.
 */
package app.card;

import app.device.DeviceUtils;
import dagger.internal.Factory;
import app.permission.PermissionsManager;

public abstract class CardModule implements Factory {

    public static GeneralFlowErrorPresenter createPresenter(
            final DeviceUtils deviceUtils,
            final PermissionsManager permissionsManager) {

        return new GeneralFlowErrorPresenter(deviceUtils, permissionsManager);

    }
}
