/*
 * Static factory that builds a fresh GiftCardPresenter on every call, passing the device,
 * connectivity, session-token and user-session dependencies straight through in the same order.
 */
package app.giftcard;

import app.auth.usecase.SessionTokenUseCase;
import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;
import app.session.UserSessionContract;

public abstract class ErrorPresenterFactory implements dagger.internal.Factory {
  public static GiftCardPresenter create(DeviceUtils deviceUtils,
      ConnectivityChecker connectivityChecker, SessionTokenUseCase isMobileTokenAlive,
      UserSessionContract userSessionInteractor) {
    return new GiftCardPresenter(deviceUtils,
    connectivityChecker,
    isMobileTokenAlive,
    userSessionInteractor        );
  }
}
