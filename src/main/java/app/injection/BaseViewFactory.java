/*
 * Dagger factory that builds an IntuitivePaymentPresenter with its no-argument constructor and
 * then sets six members through BaseMembersInjector. It holds one Provider per dependency,
 * supplied through create() or the constructor. Every get() call asks each provider for a value,
 * so one factory can produce many separately injected presenters.
 */
package app.injection;

import app.analytics.AnalyticsTracker;
import app.android.resources.ResourceAccess;
import dagger.internal.Factory;
import app.navigation2.RouteResolver;
import app.session2.SessionView;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

import javax.inject.Provider;

public final class BaseViewFactory implements Factory<IntuitivePaymentPresenter> {
    /**
     * Each provider is matched to an injector call in get() by type, not by field name. For
     * example, the ResourceAccess provider feeds injectNavigator and the SessionView provider
     * feeds injectAnalyticsTracker.
     */
    private final Provider<ResourceAccess> repositoryProvider;
    private final Provider<RouteResolver> preferencesProvider;
    private final Provider<SessionManager> apiProvider;
    private final Provider<SessionView> sessionProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<PushManager> notificationsProvider;

    /**
     * The parameters come in a different order than the fields are declared: the SessionManager
     * provider is second and the RouteResolver provider third.
     */
    public BaseViewFactory(Provider<ResourceAccess> repositoryProvider, Provider<SessionManager> apiProvider, Provider<RouteResolver> preferencesProvider, Provider<SessionView> sessionProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<PushManager> notificationsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.notificationsProvider = notificationsProvider;
    }

    public static BaseViewFactory create(Provider<ResourceAccess> navigator, Provider<SessionManager> interactor, Provider<RouteResolver> key, Provider<SessionView> tracker, Provider<AnalyticsTracker> dialogManager, Provider<PushManager> notificationManager) {
        return new BaseViewFactory(navigator, interactor, key, tracker, dialogManager, notificationManager);
    }

    @Override
    public IntuitivePaymentPresenter get() {
        // Members are injected after construction, so the presenter's constructor runs before any
        // of the six dependencies below are set.
        IntuitivePaymentPresenter instance = new IntuitivePaymentPresenter();
        BaseMembersInjector.injectNavigator(instance, repositoryProvider.get());
        BaseMembersInjector.injectInteractor(instance, apiProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, preferencesProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, sessionProvider.get());
        BaseMembersInjector.injectDialogManager(instance, analyticsProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, notificationsProvider.get());
        return instance;
    }
}
