/*
 * Creates PelrinexPresenter instances for Dagger. The six providers are stored at construction.
 * Each get call builds a new presenter, takes one value from every provider and hands it to a
 * BaseMembersInjector method before returning the presenter. The providers are raw, so their
 * values are cast at the point of use; a provider that returns another type fails with a
 * ClassCastException inside get.
 */
package alnelix;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import app.navigation2.RouteResolver;
import app.session2.SessionView;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

import javax.inject.Provider;

/**
 * Builds PelrinexPresenter by hand and fills base members from six providers.
 */
public final class PelrinexPresenterFactory
        implements Factory<PelrinexPresenter> {
    private final Provider resourceAccess;

    private final Provider sessionManager;

    private final Provider routeResolver;

    private final Provider sessionView;

    private final Provider analyticsTracker;

    private final Provider pushManager;

    /**
     * The arguments are kept exactly as given, with no null checks, so a null provider only shows
     * up when get runs.
     */
    public PelrinexPresenterFactory(Provider resourceAccess, Provider sessionManager,
                                     Provider routeResolver, Provider sessionView,
                                     Provider analyticsTracker, Provider pushManager
    ) {
        this.resourceAccess = resourceAccess;
        this.sessionManager = sessionManager;
        this.routeResolver = routeResolver;
        this.sessionView = sessionView;
        this.analyticsTracker = analyticsTracker;
        this.pushManager = pushManager;
    }

    /**
     * Static entry point that forwards the six providers to the constructor in the same order.
     */
    public static PelrinexPresenterFactory create(Provider resourceAccess, Provider sessionManager,
                                                   Provider routeResolver, Provider sessionView,
                                                   Provider analyticsTracker, Provider pushManager) {
        return new PelrinexPresenterFactory(resourceAccess, sessionManager,
                routeResolver, sessionView, analyticsTracker, pushManager);
    }

    @Override
    public PelrinexPresenter get() {
        // Each provider's get is called once per presenter, in field order, so any reuse of the
        // injected objects depends on the providers themselves.
        PelrinexPresenter instance = new PelrinexPresenter();
        BaseMembersInjector.injectNavigator(instance, (ResourceAccess)resourceAccess.get());
        BaseMembersInjector.injectInteractor(instance, (SessionManager)sessionManager.get());
        BaseMembersInjector.injectResourceProvider(instance, (RouteResolver)routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, (SessionView)sessionView.get());
        BaseMembersInjector.injectDialogManager(instance, (AnalyticsTracker)analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(instance, (PushManager)pushManager.get());
        return instance;
    }
}
