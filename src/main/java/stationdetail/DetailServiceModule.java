package stationdetail;

import app.network2.ConnectivityChecker;
import app.referrals.domain.ReferralsUseCase;

import dagger.internal.Factory;

/**
 * Static provider that builds a new GroupInvitePresenter on every call, passing the use case first
 * and the connectivity checker second.
 */
public abstract class DetailServiceModule implements Factory {

    public static GroupInvitePresenter provideDetailService(ReferralsUseCase useCase, ConnectivityChecker connectivityChecker) {
        return new GroupInvitePresenter(useCase, connectivityChecker);
    }
}
