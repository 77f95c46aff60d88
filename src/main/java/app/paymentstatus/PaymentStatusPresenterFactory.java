/*
 * Dagger Factory that builds a PaymentLinkPresenter by member injection rather than constructor
 * arguments. get() creates the presenter with no arguments and then hands it to six
 * BaseMembersInjector calls, one for each stored provider. Providers are only stored at
 * construction and are resolved on each get(), so every call returns a newly built and fully
 * injected presenter.
 */
package app.paymentstatus;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

public final class PaymentStatusPresenterFactory
        implements Factory<PaymentLinkPresenter> {
    /**
     * Each field takes the constructor parameter in the same position, so walletProvider holds the
     * ResourceAccess, accountProvider the RouteResolver, paymentProvider the SessionView and
     * balanceProvider the AnalyticsTracker.
     */
    private final Provider<ResourceAccess> walletProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<RouteResolver> accountProvider;
    private final Provider<SessionView> paymentProvider;
    private final Provider<AnalyticsTracker> balanceProvider;
    private final Provider<PushManager> notificationsProvider;

    public PaymentStatusPresenterFactory(Provider<ResourceAccess> resourceAccess,
            Provider<SessionManager> sessionManager, Provider<RouteResolver> routeResolver,
            Provider<SessionView> sessionView, Provider<AnalyticsTracker> analyticsTracker,
            Provider<PushManager> pushManager) {
        this.walletProvider = resourceAccess;
        this.sessionProvider = sessionManager;
        this.accountProvider = routeResolver;
        this.paymentProvider = sessionView;
        this.balanceProvider = analyticsTracker;
        this.notificationsProvider = pushManager;
    }

    public static PaymentStatusPresenterFactory create(Provider<ResourceAccess> resourceAccess,
            Provider<SessionManager> sessionManager, Provider<RouteResolver> routeResolver,
            Provider<SessionView> sessionView, Provider<AnalyticsTracker> analyticsTracker,
            Provider<PushManager> pushManager) {
        return new PaymentStatusPresenterFactory(resourceAccess, sessionManager, routeResolver,
                sessionView, analyticsTracker, pushManager);
    }

    @Override
    public PaymentLinkPresenter get() {
        // The presenter starts bare; its dependencies are all set by the injector calls below, so
        // only the value returned at the end is complete.
        PaymentLinkPresenter paymentLinkPresenter = new PaymentLinkPresenter();
        // Pairing is fixed per call, not by type name: ResourceAccess goes to injectNavigator,
        // SessionManager to injectInteractor, RouteResolver to injectResourceProvider, SessionView
        // to injectAnalyticsTracker, AnalyticsTracker to injectDialogManager and PushManager to
        // injectNotificationManager. Reordering the providers changes what each slot receives.
        BaseMembersInjector.injectNavigator(paymentLinkPresenter, walletProvider.get());
        BaseMembersInjector.injectInteractor(paymentLinkPresenter, sessionProvider.get());
        BaseMembersInjector.injectResourceProvider(paymentLinkPresenter,
                accountProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(paymentLinkPresenter,
                paymentProvider.get());
        BaseMembersInjector.injectDialogManager(paymentLinkPresenter,
                balanceProvider.get());
        BaseMembersInjector.injectNotificationManager(paymentLinkPresenter,
                notificationsProvider.get());
        return paymentLinkPresenter;
    }
}
