/*
 * Dagger factory that builds a CynoVoPresenter and fills in its base-class members. It stores six
 * Providers. Each get() call makes a new presenter, then takes one value from each provider, casts
 * it to its expected type and passes it to a BaseMembersInjector method. The providers are queried
 * in the fixed order of the fields, once per get(), so a provider that creates new instances gives
 * each presenter its own.
 */
package app.cynovo;

import app.android.resources.ResourceAccess;
import app.analytics.AnalyticsTracker;
import app.navigation2.RouteResolver;
import app.session2.SessionView;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

import javax.inject.Provider;

public final class CynoVoPresenterFactory implements Factory {

    /**
     * Raw Provider types, so the element types are checked only by the casts in get().
     */
    private final Provider resourceAccessProvider;

    private final Provider sessionManagerProvider;

    private final Provider routeResolverProvider;

    private final Provider sessionViewProvider;

    private final Provider analyticsTrackerProvider;

    private final Provider pushManagerProvider;

    public CynoVoPresenterFactory(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        this.resourceAccessProvider = resourceAccessProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.routeResolverProvider = routeResolverProvider;
        this.sessionViewProvider = sessionViewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pushManagerProvider = pushManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps the provider references without
     * calling them.
     */
    public static CynoVoPresenterFactory create(Provider resourceAccessProvider, Provider sessionManagerProvider, Provider routeResolverProvider, Provider sessionViewProvider, Provider analyticsTrackerProvider, Provider pushManagerProvider) {
        return new CynoVoPresenterFactory(resourceAccessProvider, sessionManagerProvider, routeResolverProvider, sessionViewProvider, analyticsTrackerProvider, pushManagerProvider);
    }

    @Override
    public CynoVoPresenter get() {
        // The constructor injects nothing, so the members are set only by the calls below.
        CynoVoPresenter presenterInstance = new CynoVoPresenter();
        // Each cast throws ClassCastException if a provider returns another type; a null result
        // passes the cast unchanged.
        BaseMembersInjector.injectNavigator(presenterInstance, (ResourceAccess) this.resourceAccessProvider.get());
        BaseMembersInjector.injectInteractor(presenterInstance, (SessionManager) this.sessionManagerProvider.get());
        BaseMembersInjector.injectResourceProvider(presenterInstance, (RouteResolver) this.routeResolverProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(presenterInstance, (SessionView) this.sessionViewProvider.get());
        BaseMembersInjector.injectDialogManager(presenterInstance, (AnalyticsTracker) this.analyticsTrackerProvider.get());
        BaseMembersInjector.injectNotificationManager(presenterInstance, (PushManager) this.pushManagerProvider.get());
        return presenterInstance;
    }
}
