/*
 * Abstract Dagger factory whose static create builds a ProfileEditPresenter from a
 * UserProfileUseCase, DeviceUtils and PermissionsManager, passed in that order.
 */
package app.feature.profile;

import app.device.DeviceUtils;
import app.permission.PermissionsManager;
import dagger.internal.Factory;
import profile.UserProfileUseCase;

public abstract class SettingsPresenterFactory implements Factory<ProfileEditPresenter> {
    public static ProfileEditPresenter create(UserProfileUseCase useCase,  DeviceUtils deviceUtils, PermissionsManager permissionsManager) {
        return new ProfileEditPresenter(useCase, deviceUtils, permissionsManager);
    }
}
