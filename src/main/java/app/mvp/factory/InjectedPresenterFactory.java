/*
 * Dagger factory that produces BenefitsSearchPresenter instances by no-argument construction
 * followed by member injection through BaseMembersInjector. It stores its providers at
 * construction and calls none of them until get(). Each get() yields a new presenter and asks
 * every provider once, in a fixed sequence. Whether dependencies are shared across calls therefore
 * depends on how each provider is scoped.
 */
package app.mvp.factory;

import javax.inject.Provider;

import app.android.resources.ResourceAccess;
import app.analytics.AnalyticsTracker;
import app.navigation2.RouteResolver;
import app.session2.SessionView;
import dagger.internal.Factory;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;
import app.environment.SessionManager;

public final class InjectedPresenterFactory implements Factory<BenefitsSearchPresenter> {
    /**
     * Pairing is by position, not by field name: the ResourceAccess provider goes to
     * injectNavigator, SessionManager to injectInteractor, RouteResolver to
     * injectResourceProvider, SessionView to injectAnalyticsTracker, AnalyticsTracker to
     * injectDialogManager and PushManager to injectNotificationManager.
     */
    private final Provider<ResourceAccess> analyticsProvider;
    private final Provider<SessionManager> userRepositoryProvider;
    private final Provider<RouteResolver> sessionProvider;
    private final Provider<SessionView> navigatorProvider;
    private final Provider<AnalyticsTracker> resourcesProvider;
    private final Provider<PushManager> notifierProvider;

    public InjectedPresenterFactory(Provider<ResourceAccess> analyticsProvider, Provider<SessionManager> userRepositoryProvider, Provider<RouteResolver> sessionProvider, Provider<SessionView> navigatorProvider, Provider<AnalyticsTracker> resourcesProvider, Provider<PushManager> notifierProvider) {
        this.analyticsProvider = analyticsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.notifierProvider = notifierProvider;
    }

    public static InjectedPresenterFactory create(Provider<ResourceAccess> analyticsProvider, Provider<SessionManager> userRepositoryProvider, Provider<RouteResolver> sessionProvider, Provider<SessionView> navigatorProvider, Provider<AnalyticsTracker> resourcesProvider, Provider<PushManager> notifierProvider) {
        return new InjectedPresenterFactory(analyticsProvider, userRepositoryProvider, sessionProvider, navigatorProvider, resourcesProvider, notifierProvider);
    }

    @Override
    public BenefitsSearchPresenter get() {
        BenefitsSearchPresenter namePresenter = new BenefitsSearchPresenter();
        BaseMembersInjector.injectNavigator(namePresenter,analyticsProvider.get());
        BaseMembersInjector.injectInteractor(namePresenter,userRepositoryProvider.get());
        BaseMembersInjector.injectResourceProvider(namePresenter,sessionProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(namePresenter,navigatorProvider.get());
        BaseMembersInjector.injectDialogManager(namePresenter,resourcesProvider.get());
        BaseMembersInjector.injectNotificationManager(namePresenter,notifierProvider.get());
        // The presenter is returned only after all six injections, so a provider that throws
        // leaves no half-filled presenter with the caller.
        return namePresenter;
    }
}
