/*
 * Builds BelraLioPresenter instances for dependency injection. The six Providers passed to the
 * constructor or to the static create keep the same parameter order, from resource access first to
 * push manager last, and are stored in fields. Each get creates a new presenter and fills it
 * through BaseMembersInjector with one fresh value from every Provider. Nothing is cached, so two
 * get calls give two separate presenters, and whether their dependencies are shared is up to the
 * Providers.
 */
package app.retry.state;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.environment.SessionManager;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

public final class RetryPresenterProvider implements Factory {
    /**
     * These Providers are untyped, and their element types are checked only by the casts in get,
     * where a mismatched Provider fails with a ClassCastException.
     */
    private final Provider analyticsTracker;
    private final Provider pushManager;
    private final Provider resourceAccess;
    private final Provider routeResolver;
    private final Provider sessionManager;
    private final Provider sessionView;

    public RetryPresenterProvider(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        this.resourceAccess = resourceAccessProvider;
        this.sessionManager = sessionManagerProvider;
        this.routeResolver = routeResolverProvider;
        this.sessionView = sessionViewProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.pushManager = pushManagerProvider;
    }

    public static RetryPresenterProvider create(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        return new RetryPresenterProvider(resourceAccessProvider, sessionManagerProvider, routeResolverProvider, sessionViewProvider, analyticsTrackerProvider, pushManagerProvider);
    }

    @Override // javax.inject.Provider
    public final BelraLioPresenter get() {
        BelraLioPresenter belraLioPresenter = new BelraLioPresenter();
        // Each injector receives the value written beside it, so injectNavigator gets the
        // ResourceAccess, injectInteractor the SessionManager, injectResourceProvider the
        // RouteResolver, injectAnalyticsTracker the SessionView and injectDialogManager the
        // AnalyticsTracker. Swapping a cast or a call target changes what the presenter holds.
        BaseMembersInjector.injectNavigator(belraLioPresenter, (ResourceAccess) this.resourceAccess.get());
        BaseMembersInjector.injectInteractor(belraLioPresenter, (SessionManager) this.sessionManager.get());
        BaseMembersInjector.injectResourceProvider(belraLioPresenter, (RouteResolver) this.routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(belraLioPresenter, (SessionView) this.sessionView.get());
        BaseMembersInjector.injectDialogManager(belraLioPresenter, (AnalyticsTracker) this.analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(belraLioPresenter, (PushManager) this.pushManager.get());
        return belraLioPresenter;
    }
}
