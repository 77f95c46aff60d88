/*
 * Dagger factory that builds a RefundPresenter with its no-argument constructor, then sets its six
 * base members through BaseMembersInjector, one provider each. Each get() fetches every provider
 * once and returns a new presenter; nothing is cached. The field names do not match the types they
 * hold, so only the types tie each provider to its injection call.
 */
package app.refund;

import app.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.android.resources.ResourceAccess;

import javax.inject.Provider;

import app.navigation2.RouteResolver;

import app.environment.SessionManager;

import app.session2.SessionView;

public final class RefundPresenterFactory implements Factory {
    private final Provider<PushManager> configRepository;
    private final Provider<AnalyticsTracker> notificationManager;
    private final Provider<ResourceAccess> paymentService;
    private final Provider<SessionManager> pushSettings;
    private final Provider<RouteResolver> userSession;
    private final Provider<SessionView> analyticsTracker;

    /**
     * Parameter order is resource access, session manager, route resolver, session view, analytics
     * tracker, then push manager, which is the same order get() injects them.
     */
    public RefundPresenterFactory(Provider<ResourceAccess> paymentService2, Provider<SessionManager> pushSettings2, Provider<RouteResolver> userSession2, Provider<SessionView> analyticsTracker2, Provider<AnalyticsTracker> notificationManager2, Provider<PushManager> configRepository2) {
        this.paymentService = paymentService2;
        this.pushSettings = pushSettings2;
        this.userSession = userSession2;
        this.analyticsTracker = analyticsTracker2;
        this.notificationManager = notificationManager2;
        this.configRepository = configRepository2;
    }

    public static RefundPresenterFactory create(Provider<ResourceAccess> paymentService2, Provider<SessionManager> pushSettings2, Provider<RouteResolver> userSession2, Provider<SessionView> analyticsTracker2, Provider<AnalyticsTracker> notificationManager2, Provider<PushManager> configRepository2) {
        return new RefundPresenterFactory(paymentService2, pushSettings2, userSession2, analyticsTracker2, notificationManager2, configRepository2);
    }

    @Override
    public RefundPresenter get() {
        RefundPresenter refundPresenter = new RefundPresenter();
        // Match by type, not field name: pushSettings holds SessionManager for injectInteractor,
        // and userSession holds RouteResolver for injectResourceProvider.
        BaseMembersInjector.injectNavigator(refundPresenter, this.paymentService.get());
        BaseMembersInjector.injectInteractor(refundPresenter, this.pushSettings.get());
        BaseMembersInjector.injectResourceProvider(refundPresenter, this.userSession.get());
        // analyticsTracker holds the SessionView here, while notificationManager holds the
        // AnalyticsTracker that feeds injectDialogManager.
        BaseMembersInjector.injectAnalyticsTracker(refundPresenter, this.analyticsTracker.get());
        BaseMembersInjector.injectDialogManager(refundPresenter, this.notificationManager.get());
        // configRepository holds the PushManager.
        BaseMembersInjector.injectNotificationManager(refundPresenter, this.configRepository.get());
        return refundPresenter;
    }
}
