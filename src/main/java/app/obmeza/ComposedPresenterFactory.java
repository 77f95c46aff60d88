/*
 * Dagger-style factory that builds a fresh ObmeZaFlowPresenter on each get call. It constructs the
 * presenter first, then fills its members through six BaseMembersInjector calls, each fed by one
 * held Provider, and only then returns the instance. The static create method is a shorthand for
 * the constructor and takes the same arguments in the same order.
 */
package app.obmeza;

import app.android.resources.ResourceAccess;
import app.analytics.AnalyticsTracker;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import app.environment.SessionManager;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import javax.inject.Provider;

/**
 * Creates a ObmeZaFlowPresenter with its no-argument constructor, then injects its members from
 * six providers.
 */
public final class ComposedPresenterFactory implements dagger.internal.Factory {
    /**
     * Queried once per get call; its ResourceAccess goes to injectNavigator.
     */
    private final Provider<ResourceAccess> sessionProvider;

    /**
     * Its SessionManager goes to injectInteractor.
     */
    private final Provider<SessionManager> apiProvider;

    /**
     * Its RouteResolver goes to injectResourceProvider.
     */
    private final Provider<RouteResolver> analyticsProvider;

    /**
     * Its SessionView goes to injectAnalyticsTracker.
     */
    private final Provider<SessionView> preferencesProvider;

    /**
     * Its AnalyticsTracker goes to injectDialogManager.
     */
    private final Provider<AnalyticsTracker> navigatorProvider;

    /**
     * Its PushManager goes to injectNotificationManager.
     */
    private final Provider<PushManager> notificationsProvider;

    /**
     * Arguments are positional and must come in the order ResourceAccess, SessionManager,
     * RouteResolver, SessionView, AnalyticsTracker, PushManager.
     */
    public ComposedPresenterFactory(Provider<ResourceAccess> sessionProvider, Provider<SessionManager> apiProvider,
                                      Provider<RouteResolver> analyticsProvider,
                                      Provider<SessionView> preferencesProvider, Provider<AnalyticsTracker> navigatorProvider,
                                      Provider<PushManager> notificationsProvider) {
        // Providers are only stored here; none is queried until get is called.
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.notificationsProvider = notificationsProvider;
    }

    @Override
    public ObmeZaFlowPresenter get() {
        // Built with the no-argument constructor, so every dependency arrives through the injector
        // calls below. The instance is returned only after all six have run.
        ObmeZaFlowPresenter instance = new ObmeZaFlowPresenter();
        // Each get call queries every provider again, so whether two presenters share these
        // objects depends on the providers themselves.
        BaseMembersInjector.injectNavigator(instance, this.sessionProvider.get());
        BaseMembersInjector.injectInteractor(instance, this.apiProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, this.analyticsProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, this.preferencesProvider.get());
        BaseMembersInjector.injectDialogManager(instance, this.navigatorProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, this.notificationsProvider.get());
        return instance;
    }

    public static ComposedPresenterFactory create(Provider<ResourceAccess> sessionProvider,
                                                    Provider<SessionManager> apiProvider,
                                                    Provider<RouteResolver> analyticsProvider,
                                                    Provider<SessionView> preferencesProvider,
                                                    Provider<AnalyticsTracker> navigatorProvider,
                                                    Provider<PushManager> notificationsProvider) {
        // Returns a new factory on each call.
        return new ComposedPresenterFactory(sessionProvider, apiProvider, analyticsProvider, preferencesProvider, navigatorProvider, notificationsProvider);
    }
}
