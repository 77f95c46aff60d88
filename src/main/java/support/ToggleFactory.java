/*
 * Static create builds a new SupportPresenter from device utilities and a permissions manager,
 * passed in that order; nothing is cached.
 */
package support;

import app.device.DeviceUtils;
import app.permission.PermissionsManager;

import dagger.internal.Factory;

public abstract class ToggleFactory implements Factory<SupportPresenter> {
    public static SupportPresenter create(final DeviceUtils deviceUtils, final PermissionsManager permissionManager) {
        return new SupportPresenter(deviceUtils, permissionManager);
    }
}
