/*
 * Dagger-style provider that builds a fresh QrReaderPresenter on every get() and fills its base
 * dependencies through BaseMembersInjector. Each of the six Providers is called once per get(), so
 * every presenter receives whatever instances the providers hand out at that moment. create only
 * forwards its arguments, in the same order, to the constructor.
 */
package app.feature.qr;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.environment.SessionManager;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

public final class QrReaderPresenterFactory implements Factory {
    /**
     * Providers are stored unresolved and only called inside get().
     */
    private final Provider<ResourceAccess> resourceAccess;
    private final Provider<SessionManager> sessionManager;
    private final Provider<RouteResolver> routeResolver;
    private final Provider<SessionView> sessionView;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<PushManager> pushManager;

    public QrReaderPresenterFactory(Provider<ResourceAccess> resourceAccess, Provider<SessionManager> sessionManager, Provider<RouteResolver> routeResolver, Provider<SessionView> sessionView, Provider<AnalyticsTracker> analyticsTracker, Provider<PushManager> pushManager) {
        this.resourceAccess = resourceAccess;
        this.sessionManager = sessionManager;
        this.routeResolver = routeResolver;
        this.sessionView = sessionView;
        this.analyticsTracker = analyticsTracker;
        this.pushManager = pushManager;
    }

    /**
     * Parameter names here differ from the field names; values are matched purely by position into
     * the constructor.
     */
    public static QrReaderPresenterFactory create(Provider<ResourceAccess> resourceProvider, Provider<SessionManager> sessionInteractor, Provider<RouteResolver> routeResolver, Provider<SessionView> dialogManager, Provider<AnalyticsTracker> navigationController, Provider<PushManager> notificationManager) {
        return new QrReaderPresenterFactory(resourceProvider, sessionInteractor, routeResolver, dialogManager, navigationController, notificationManager);
    }

    @Override
    public QrReaderPresenter get() {
        // Built with no arguments; its dependencies exist only after the inject calls below, so it
        // must not be returned before they run.
        QrReaderPresenter qrReaderPresenter = new QrReaderPresenter();
        // The six inject calls follow the constructor's parameter order one to one; reordering
        // either the fields or these calls changes which object each injector receives.
        BaseMembersInjector.injectNavigator(qrReaderPresenter, this.resourceAccess.get());
        BaseMembersInjector.injectInteractor(qrReaderPresenter, this.sessionManager.get());
        BaseMembersInjector.injectResourceProvider(qrReaderPresenter, this.routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(qrReaderPresenter, this.sessionView.get());
        BaseMembersInjector.injectDialogManager(qrReaderPresenter, this.analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(qrReaderPresenter, this.pushManager.get());
        return qrReaderPresenter;
    }
}
