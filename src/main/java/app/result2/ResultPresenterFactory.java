/*
 * Dagger Factory that builds a SplashPresenter in two stages. The stored-user manager goes into
 * the constructor, then six BaseMembersInjector calls set the remaining dependencies on the new
 * instance. All seven providers are only stored at construction and resolved on each get(), so
 * every call yields a separate, fully injected presenter. The injection pattern matches the
 * payment status factory, with the extra constructor argument in front.
 */
package app.result2;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

import session.StoredUserManager;

public final class ResultPresenterFactory implements Factory<SplashPresenter> {
    /**
     * Each field takes the constructor parameter in the same position, so sessionProvider holds
     * the StoredUserManager, accountProvider the SessionManager, paymentProvider the
     * RouteResolver, balanceProvider the SessionView and authProvider the AnalyticsTracker.
     */
    private final Provider<StoredUserManager> sessionProvider;
    private final Provider<ResourceAccess> walletProvider;
    private final Provider<SessionManager> accountProvider;
    private final Provider<RouteResolver> paymentProvider;
    private final Provider<SessionView> balanceProvider;
    private final Provider<AnalyticsTracker> authProvider;
    private final Provider<PushManager> notificationsProvider;

    public ResultPresenterFactory(Provider<StoredUserManager> storedUserManager,
            Provider<ResourceAccess> resourceAccess, Provider<SessionManager> sessionManager,
            Provider<RouteResolver> routeResolver, Provider<SessionView> sessionView,
            Provider<AnalyticsTracker> analyticsTracker, Provider<PushManager> pushManager) {
        this.sessionProvider = storedUserManager;
        this.walletProvider = resourceAccess;
        this.accountProvider = sessionManager;
        this.paymentProvider = routeResolver;
        this.balanceProvider = sessionView;
        this.authProvider = analyticsTracker;
        this.notificationsProvider = pushManager;
    }

    public static ResultPresenterFactory create(Provider<StoredUserManager> storedUserManager,
            Provider<ResourceAccess> resourceAccess, Provider<SessionManager> sessionManager,
            Provider<RouteResolver> routeResolver, Provider<SessionView> sessionView,
            Provider<AnalyticsTracker> analyticsTracker, Provider<PushManager> pushManager) {
        return new ResultPresenterFactory(storedUserManager, resourceAccess, sessionManager,
                routeResolver, sessionView, analyticsTracker, pushManager);
    }

    @Override
    public SplashPresenter get() {
        // The stored-user manager is the only constructor dependency; everything else is injected
        // afterwards, so the presenter is incomplete until the last injector call finishes.
        SplashPresenter splashPresenter = new SplashPresenter(sessionProvider.get());
        // Pairing is fixed per call: ResourceAccess goes to injectNavigator, SessionManager to
        // injectInteractor, RouteResolver to injectResourceProvider, SessionView to
        // injectAnalyticsTracker, AnalyticsTracker to injectDialogManager and PushManager to
        // injectNotificationManager. Swapping providers changes what each slot receives.
        BaseMembersInjector.injectNavigator(splashPresenter,
                walletProvider.get());
        BaseMembersInjector.injectInteractor(splashPresenter,
                accountProvider.get());
        BaseMembersInjector.injectResourceProvider(splashPresenter,
                paymentProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(splashPresenter,
                balanceProvider.get());
        BaseMembersInjector.injectDialogManager(splashPresenter,
                authProvider.get());
        BaseMembersInjector.injectNotificationManager(splashPresenter,
                notificationsProvider.get());
        return splashPresenter;
    }
}
