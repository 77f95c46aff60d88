/*
 * Dagger factory for MyDiscountsPresenter. The constructor stores six raw providers. Every get
 * call creates a fresh presenter, asks each provider for one value, casts it to the type that the
 * matching BaseMembersInjector method expects, injects it and returns the filled instance. Nothing
 * is cached, so two get calls give two presenters whose members were fetched separately.
 */
package discounts;

import app.android.resources.ResourceAccess;
import app.navigation2.RouteResolver;
import app.analytics.AnalyticsTracker;
import app.session2.SessionView;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.environment.SessionManager;

import javax.inject.Provider;

public final class MyDiscountsPresenterFactory
        implements Factory<MyDiscountsPresenter> {
    private final Provider resourceAccess;

    private final Provider sessionManager;

    private final Provider routeResolver;

    private final Provider sessionView;

    private final Provider analyticsTracker;

    private final Provider pushManager;

    public MyDiscountsPresenterFactory(Provider resourceAccess, Provider sessionManager,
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
     * The arguments are positional and all typed as raw Provider, so the compiler cannot catch two
     * swapped providers; a swap is only caught at runtime by the casts in get.
     */
    public static MyDiscountsPresenterFactory create(Provider resourceAccess, Provider sessionManager,
                                                     Provider routeResolver, Provider sessionView,
                                                     Provider analyticsTracker, Provider pushManager) {
        return new MyDiscountsPresenterFactory(resourceAccess, sessionManager,
                routeResolver, sessionView, analyticsTracker, pushManager);
    }

    @Override
    public MyDiscountsPresenter get() {
        // Injection runs after construction, so the presenter's constructor cannot rely on these
        // members.
        MyDiscountsPresenter instance = new MyDiscountsPresenter();
        BaseMembersInjector.injectNavigator(instance, (ResourceAccess)resourceAccess.get());
        BaseMembersInjector.injectInteractor(instance, (SessionManager)sessionManager.get());
        BaseMembersInjector.injectResourceProvider(instance, (RouteResolver)routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, (SessionView)sessionView.get());
        BaseMembersInjector.injectDialogManager(instance, (AnalyticsTracker)analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(instance, (PushManager)pushManager.get());
        return instance;
    }
}
