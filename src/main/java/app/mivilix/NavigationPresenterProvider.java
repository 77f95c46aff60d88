/*
 * Dagger-style provider that assembles GaldeLorPresenter instances. It keeps the six javax.inject
 * Providers it is given at construction. Each get call creates a new presenter, pulls one value
 * from every Provider and hands each value to a BaseMembersInjector method. The constructor and
 * create share one parameter order, from resource access first to push manager last, and that
 * order differs from the field declaration order, so callers must follow the parameter order.
 * Nothing is cached: every get asks each Provider again, so whether presenters share dependencies
 * depends on those Providers.
 */
package app.mivilix;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.environment.SessionManager;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

public final class NavigationPresenterProvider implements Factory {
    /**
     * These are raw Provider types, and each element type is checked only by the cast in get,
     * where a Provider of the wrong type fails with a ClassCastException.
     */
    private final Provider analyticsTracker;
    private final Provider pushManager;
    private final Provider resourceAccess;
    private final Provider routeResolver;
    private final Provider sessionManager;
    private final Provider sessionView;

    public NavigationPresenterProvider(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        this.resourceAccess = resourceAccessProvider;
        this.sessionManager = sessionManagerProvider;
        this.routeResolver = routeResolverProvider;
        this.sessionView = sessionViewProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.pushManager = pushManagerProvider;
    }

    public static NavigationPresenterProvider create(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        return new NavigationPresenterProvider(resourceAccessProvider, sessionManagerProvider, routeResolverProvider, sessionViewProvider, analyticsTrackerProvider, pushManagerProvider);
    }

    @Override // javax.inject.Provider
    public final GaldeLorPresenter get() {
        GaldeLorPresenter galdeLorPresenter = new GaldeLorPresenter();
        // Each injector receives the value written beside it: injectNavigator gets the
        // ResourceAccess, injectResourceProvider the RouteResolver, injectAnalyticsTracker the
        // SessionView and injectDialogManager the AnalyticsTracker. Changing a cast or a call
        // target changes what the presenter ends up holding.
        BaseMembersInjector.injectNavigator(galdeLorPresenter, (ResourceAccess) this.resourceAccess.get());
        BaseMembersInjector.injectInteractor(galdeLorPresenter, (SessionManager) this.sessionManager.get());
        BaseMembersInjector.injectResourceProvider(galdeLorPresenter, (RouteResolver) this.routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(galdeLorPresenter, (SessionView) this.sessionView.get());
        BaseMembersInjector.injectDialogManager(galdeLorPresenter, (AnalyticsTracker) this.analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(galdeLorPresenter, (PushManager) this.pushManager.get());
        return galdeLorPresenter;
    }
}
