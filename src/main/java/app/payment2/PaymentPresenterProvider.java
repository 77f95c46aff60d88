/*
 * Dagger factory that builds a PurchaseDetailPresenter. The constructor keeps seven untyped
 * Providers, and each get call asks every one of them for a value once. The first value goes to
 * the presenter's constructor as a LorveVoUseCase. The other six then go, in field order, through
 * the BaseMembersInjector inject methods. create is a static shortcut for the constructor.
 */
package app.payment2;

import com.alretia.jpm.domain.lorvevo.LorveVoUseCase;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.environment.SessionManager;
import app.android.resources.ResourceAccess;
import app.navigation2.RouteResolver;
import app.session2.SessionView;

public final class PaymentPresenterProvider implements dagger.internal.Factory {
    /**
     * These are raw Providers whose values are cast in get. A Provider that yields the wrong type
     * fails there with ClassCastException, not when this factory is built.
     */
    private final Provider lorveVoInteractor;
    private final Provider resourceAccess;
    private final Provider sessionManager;
    private final Provider routeResolver;
    private final Provider sessionView;
    private final Provider analyticsTracker;
    private final Provider pushManager;

    public PaymentPresenterProvider(Provider lorveVoInteractor, Provider resourceAccess, Provider
            sessionManager, Provider routeResolver, Provider sessionView, Provider analyticsTracker, Provider pushManager) {
        this.lorveVoInteractor = lorveVoInteractor;
        this.resourceAccess = resourceAccess;
        this.sessionManager = sessionManager;
        this.routeResolver = routeResolver;
        this.sessionView = sessionView;
        this.analyticsTracker = analyticsTracker;
        this.pushManager = pushManager;
    }

    /**
     * Builds a new presenter on every call, so nothing is cached. Members are injected only after
     * the constructor returns, in the order below.
     */
    @Override
    public PurchaseDetailPresenter get() {
        PurchaseDetailPresenter purchaseDetailPresenter = new PurchaseDetailPresenter((LorveVoUseCase) this.lorveVoInteractor.get());
        // Each inject call receives the value of the Provider held in the matching constructor
        // position, cast to the type written beside it.
        BaseMembersInjector.injectNavigator(purchaseDetailPresenter, (ResourceAccess) this.resourceAccess.get());
        BaseMembersInjector.injectInteractor(purchaseDetailPresenter, (SessionManager) this.sessionManager.get());
        BaseMembersInjector.injectResourceProvider(purchaseDetailPresenter, (RouteResolver) this.routeResolver.get());
        BaseMembersInjector.injectAnalyticsTracker(purchaseDetailPresenter, (SessionView) this.sessionView.get());
        BaseMembersInjector.injectDialogManager(purchaseDetailPresenter, (AnalyticsTracker) this.analyticsTracker.get());
        BaseMembersInjector.injectNotificationManager(purchaseDetailPresenter, (PushManager) this.pushManager.get());
        return purchaseDetailPresenter;
    }

    public static PaymentPresenterProvider create(Provider lorveVoInteractor, Provider resourceAccess, Provider
            sessionManager, Provider routeResolver, Provider sessionView, Provider analyticsTracker, Provider pushManager) {
        return new PaymentPresenterProvider(lorveVoInteractor, resourceAccess, sessionManager,
                routeResolver, sessionView, analyticsTracker, pushManager);
    }
}
