/*
 * Builds a DeleteAccountPresenter in two stages. First, newInstance passes the first two
 * providers' values to the constructor; then the remaining six values are set through
 * BaseMembersInjector. The constructor and create only store the eight providers. Each get call
 * asks every provider again and returns a new presenter. newInstance can also be called on its own
 * to construct a presenter without the member injection.
 */
package app.cart2;

import account.DeleteUserUseCase;
import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.navigation2.RouteResolver;
import app.network2.ConnectivityChecker;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;
import app.environment.SessionManager;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<DeleteAccountPresenter> {

    /**
     * The first two providers feed the constructor; the other six feed member injection in get.
     */
    private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<ResourceAccess> resourceAccessProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<RouteResolver> routeResolverProvider;
    private final Provider<SessionView> sessionViewProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<PushManager> pushManagerProvider;

    public CartPresenter_Factory(Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
                                Provider<ConnectivityChecker> connectivityCheckerProvider,
                                Provider<ResourceAccess> resourceAccessProvider,
                                Provider<SessionManager> sessionManagerProvider,
                                Provider<RouteResolver> routeResolverProvider,
                                Provider<SessionView> sessionViewProvider,
                                Provider<AnalyticsTracker> analyticsTrackerProvider,
                                Provider<PushManager> pushManagerProvider) {
        this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.resourceAccessProvider = resourceAccessProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.routeResolverProvider = routeResolverProvider;
        this.sessionViewProvider = sessionViewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pushManagerProvider = pushManagerProvider;
    }

    @Override
    public DeleteAccountPresenter get() {
        // Construction has to come first because the injector calls need an existing instance to
        // write into.
        DeleteAccountPresenter instance = newInstance(deleteUserUseCaseProvider.get(),
                connectivityCheckerProvider.get());
        // Values go by position: the third provider reaches injectNavigator, the fourth
        // injectInteractor, and so on, with the eighth reaching injectNotificationManager. Adding
        // a dependency means changing the fields, the constructor, create and this list in the
        // same order.
        BaseMembersInjector.injectNavigator(instance, resourceAccessProvider.get());
        BaseMembersInjector.injectInteractor(instance, sessionManagerProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, routeResolverProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, sessionViewProvider.get());
        BaseMembersInjector.injectDialogManager(instance, analyticsTrackerProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, pushManagerProvider.get());
        return instance;
    }

    /**
     * Takes the providers in the same order as the constructor and forwards them unchanged.
     */
    public static CartPresenter_Factory create(
            Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<ResourceAccess> resourceAccessProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<RouteResolver> routeResolverProvider,
            Provider<SessionView> sessionViewProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PushManager> pushManagerProvider) {
        return new CartPresenter_Factory(deleteUserUseCaseProvider, connectivityCheckerProvider,
                resourceAccessProvider, sessionManagerProvider, routeResolverProvider,
                sessionViewProvider, analyticsTrackerProvider, pushManagerProvider);
    }

    /**
     * Builds the presenter with its constructor dependencies only; the six member dependencies
     * stay unset unless the caller injects them.
     */
    public static DeleteAccountPresenter newInstance(DeleteUserUseCase deleteUserUseCase,
                                                     ConnectivityChecker connectivityChecker) {
        return new DeleteAccountPresenter(deleteUserUseCase, connectivityChecker);
    }
}
