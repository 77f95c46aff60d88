/*
 * Static factory that builds a LoginPresenter from ten dependencies covering stored users, login,
 * session, shortcuts, device, connectivity, biometrics, results, cache and push notifications.
 * Arguments are forwarded in their declared order, so this parameter list and the constructor
 * signature must change together. Each create call returns a new presenter.
 */
package app.settings.view;

import dagger.internal.Factory;

import session.StoredUserManager;

import login.LoginUseCase;

import app.session.UserSessionContract;

import shortcuts.ShortcutManager;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

import app.result2.ResultListener;

import app.environment.CacheStore;

import com.alretia.jpm.notifications.PushManager;

public abstract class SettingsPresenterFactory implements Factory {
  public static LoginPresenter create(StoredUserManager storedUserManager,
      LoginUseCase loginUseCase, UserSessionContract userSession,
      ShortcutManager shortcutManager, DeviceUtils deviceUtils,
      ConnectivityChecker biometricLoginChecker,
      BiometricAuthenticator biometricAuthenticator, ResultListener checker,
      CacheStore sharedPreferences, PushManager notificationManager) {
    return new LoginPresenter(storedUserManager, loginUseCase, userSession, shortcutManager,
        deviceUtils, biometricLoginChecker, biometricAuthenticator, checker, sharedPreferences,
        notificationManager);
  }
}
