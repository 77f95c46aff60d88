/*
 * Builds an AbmVehiclePresenter for dependency injection. The no-argument constructor creates it,
 * then six BaseMembersInjector calls fill in its members from the stored providers. create and the
 * constructor only store the providers, and nothing is fetched until get runs. Each get call
 * builds a new presenter and asks every provider for a value again.
 */
package abm.presenter;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;
import app.environment.SessionManager;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<AbmVehiclePresenter> {
    /**
     * Providers are held rather than their values, so each get receives whatever the providers
     * supply at that moment.
     */
    private final Provider<ResourceAccess> resourceAccessProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<RouteResolver> routeResolverProvider;

    private final Provider<SessionView> sessionViewProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<PushManager> pushManagerProvider;

    public PaymentPresenter_Factory(Provider<ResourceAccess> resourceAccessProvider,
                                    Provider<SessionManager> sessionManagerProvider, Provider<RouteResolver> routeResolverProvider,
                                    Provider<SessionView> sessionViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
                                    Provider<PushManager> pushManagerProvider) {
        this.resourceAccessProvider = resourceAccessProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.routeResolverProvider = routeResolverProvider;
        this.sessionViewProvider = sessionViewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pushManagerProvider = pushManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps the provider order unchanged.
     */
    public static PaymentPresenter_Factory create(
            Provider<ResourceAccess> resourceAccessProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<RouteResolver> routeResolverProvider,
            Provider<SessionView> sessionViewProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PushManager> pushManagerProvider) {
        return new PaymentPresenter_Factory(resourceAccessProvider, sessionManagerProvider,
                routeResolverProvider, sessionViewProvider, analyticsTrackerProvider,
                pushManagerProvider);
    }

    @Override
    public AbmVehiclePresenter get() {
        // Each injector call receives the value of the provider in the same position as the
        // constructor arguments: the first provider goes to injectNavigator, the second to
        // injectInteractor, and so on, with the sixth going to injectNotificationManager. A new
        // dependency has to be added at the same position in the fields, the constructor, create
        // and this list.
        AbmVehiclePresenter instance = new AbmVehiclePresenter();
        BaseMembersInjector.injectNavigator(instance, resourceAccessProvider.get());
        BaseMembersInjector.injectInteractor(instance, sessionManagerProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, routeResolverProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, sessionViewProvider.get());
        BaseMembersInjector.injectDialogManager(instance, analyticsTrackerProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, pushManagerProvider.get());
        return instance;
    }
}
