package stationdetail;

import app.device.DeviceUtils;
import app.referrals.domain.ReferralsUseCase;

import dagger.internal.Factory;

/**
 * Static provider that builds a new InviteNoMembersPresenter from device utilities and a referrals
 * use case on every call.
 */
public abstract class DetailDataModule implements Factory {
    public static InviteNoMembersPresenter provideDetailData(DeviceUtils deviceUtils, ReferralsUseCase useCase) {
        return new InviteNoMembersPresenter(deviceUtils, useCase);
    }
}
