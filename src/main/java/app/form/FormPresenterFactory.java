/*
 * Static factory that creates a new ReferralMoreInfoPresenter per call, passing the referrals
 * interactor, device utilities and connectivity checker straight to its constructor.
 */
package app.form;

import app.device.DeviceUtils;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import app.error.ReferralsInteractor;

public abstract class FormPresenterFactory implements Factory<ReferralMoreInfoPresenter> {

    public static ReferralMoreInfoPresenter create(ReferralsInteractor interactor, DeviceUtils deviceUtils, ConnectivityChecker connectivityChecker) {
        return new ReferralMoreInfoPresenter(interactor, deviceUtils, connectivityChecker);
    }
}
