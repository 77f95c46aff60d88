/*
 * Static factory that creates a new ReferralSectionPresenter per call, passing the referrals
 * interactor, device utilities and connectivity checker straight to its constructor.
 */
package app.form;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import app.error.ReferralsInteractor;

public abstract class SelectionPresenterFactory implements Factory<ReferralSectionPresenter> {

    public static ReferralSectionPresenter create(ReferralsInteractor interactor, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker) {
        return new ReferralSectionPresenter(interactor, deviceUtils, connectivityChecker);
    }
}
