/*
 * Dagger factory that builds a fresh NachStatusPresenter on each get call and fills it through
 * BaseMembersInjector with one value from each of its six providers. The constructor and create
 * take the providers in a different order from the field declarations, so callers must follow the
 * parameter list, not the fields. Each get call asks every provider once, so whether injected
 * values are shared depends on those providers.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import app.environment.SessionManager;

import app.android.resources.ResourceAccess;

import com.alretia.jpm.notifications.PushManager;

import app.navigation2.RouteResolver;

import app.session2.SessionView;

import app.analytics.AnalyticsTracker;

public final class PresenterProvider implements Factory {

    private final Provider<ResourceAccess> signalProvider;
    private final Provider<AnalyticsTracker> preferencesProvider;
    private final Provider<PushManager> notificationsProvider;
    private final Provider<SessionManager> repositoryProvider;
    private final Provider<RouteResolver> schedulerProvider;
    private final Provider<SessionView> analyticsProvider;

    public PresenterProvider(Provider<ResourceAccess> signalProvider,
        Provider<SessionManager> repositoryProvider,
        Provider<RouteResolver> schedulerProvider,
        Provider<SessionView> analyticsProvider,
        Provider<AnalyticsTracker> preferencesProvider,
        Provider<PushManager> notificationsProvider) {
        this.signalProvider = signalProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider =  preferencesProvider;
        this.notificationsProvider = notificationsProvider;
    }

    public static PresenterProvider create(Provider<ResourceAccess> signalProvider,
            Provider<SessionManager> repositoryProvider,
            Provider<RouteResolver> schedulerProvider,
            Provider<SessionView> analyticsProvider,
            Provider<AnalyticsTracker> preferencesProvider,
            Provider<PushManager> notificationsProvider) {

        // Passes the providers straight to the constructor in the same order as the parameters.
        return new PresenterProvider(signalProvider, repositoryProvider, schedulerProvider, analyticsProvider, preferencesProvider, notificationsProvider);
    }

    @Override
    public NachStatusPresenter get() {
        NachStatusPresenter nachStatusPresenter = new NachStatusPresenter();
        // Pairings as written: ResourceAccess goes to injectNavigator, SessionManager to
        // injectInteractor, RouteResolver to injectResourceProvider, SessionView to
        // injectAnalyticsTracker, AnalyticsTracker to injectDialogManager and PushManager to
        // injectNotificationManager.
        BaseMembersInjector.injectNavigator(nachStatusPresenter, signalProvider.get());
        BaseMembersInjector.injectInteractor(nachStatusPresenter, repositoryProvider.get());
        BaseMembersInjector.injectResourceProvider(nachStatusPresenter, schedulerProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(nachStatusPresenter, analyticsProvider.get());
        BaseMembersInjector.injectDialogManager(nachStatusPresenter, preferencesProvider.get());
        BaseMembersInjector.injectNotificationManager(nachStatusPresenter, notificationsProvider.get());
        return nachStatusPresenter;
    }
}
