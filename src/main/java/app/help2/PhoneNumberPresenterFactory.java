/*
 * Static helper that builds a HelpPresenter from an already-resolved help-topics use case, device
 * utilities and permissions manager, in that order.
 */
package app.help2;

import dagger.internal.Factory;

import app.device.DeviceUtils;

import app.permission.PermissionsManager;

import help.usecase.HelpTopicsUseCase;

public abstract class PhoneNumberPresenterFactory implements Factory<HelpPresenter> {
    public static HelpPresenter create(HelpTopicsUseCase helpTopicsUseCase, DeviceUtils deviceUtils,
            PermissionsManager permissionsManager) {
        return new HelpPresenter(helpTopicsUseCase, deviceUtils, permissionsManager);
    }
}
