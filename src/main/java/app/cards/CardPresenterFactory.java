/*
 * Stateless static helper that builds a fresh LoginErrorPresenter from the given DeviceUtils and
 * PermissionsManager on each call.
 */
package app.cards;

import dagger.internal.Factory;

import app.device.DeviceUtils;

import app.permission.PermissionsManager;

public abstract class CardPresenterFactory implements Factory {
    public static LoginErrorPresenter create(DeviceUtils deviceUtils, PermissionsManager permissionsManager) {
        return new LoginErrorPresenter(deviceUtils, permissionsManager);
    }
}
