/*
 * Builds a DecBalancePresenter by passing the two providers' current values straight to its
 * constructor, with no member injection afterwards. The providers are stored, not called, until
 * get runs. Each get call returns a new presenter.
 */
package app.checkout;

import app.android.resources.ResourceAccess;
import dagger.internal.Factory;
import app.environment.SessionManager;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<DecBalancePresenter> {
    private final Provider<ResourceAccess> resourceAccessProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public CheckoutPresenter_Factory(Provider<ResourceAccess> resourceAccessProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.resourceAccessProvider = resourceAccessProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public DecBalancePresenter get() {
        // Arguments follow constructor order: resource access first, then the session manager.
        return new DecBalancePresenter(resourceAccessProvider.get(), sessionManagerProvider.get());
    }

    public static CheckoutPresenter_Factory create(
            Provider<ResourceAccess> resourceAccessProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new CheckoutPresenter_Factory(resourceAccessProvider, sessionManagerProvider);
    }
}
