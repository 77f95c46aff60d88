package stationdetail;

import app.network2.ConnectivityChecker;
import app.error.ReferralsInteractor;

import dagger.internal.Factory;

/**
 * Static provider that builds a new InviteMemberInfoPresenter on every call from a
 * ReferralsInteractor and a connectivity checker, in that order.
 */
public abstract class DetailSessionModule implements Factory {

    public static InviteMemberInfoPresenter provideSessionService(ReferralsInteractor referralsService, ConnectivityChecker connectivityChecker) {
        return new InviteMemberInfoPresenter(referralsService, connectivityChecker);
    }
}
