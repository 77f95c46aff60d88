package app.cards;

import bx.c_2;

import app.device.DeviceUtils;

import app.permission.PermissionsManager;

public abstract class CardPresenterFactory implements c_2 {
    /**
     * Static helper only; each call constructs a new LoginErrorPresenter.
     */
    public static LoginErrorPresenter create(DeviceUtils deviceUtils, PermissionsManager permissionsManager) {
        return new LoginErrorPresenter(deviceUtils, permissionsManager);
    }
}
