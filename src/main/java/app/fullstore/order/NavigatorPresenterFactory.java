/*
 * Dagger factory that assembles a FullStoreOrderPresenter. It stores nine providers at
 * construction. Each get() builds a new presenter from three of them, then sets the other six
 * through BaseMembersInjector. Construction always happens before member injection, so the
 * presenter's constructor runs before any injected member is set. The field names do not describe
 * the types they hold, so the parameter order decides what each provider supplies.
 */
package app.fullstore.order;

import app.analytics.AnalyticsTracker;

import app.environment.SessionManager;

import dagger.internal.Factory;

import com.alretia.jpm.domain.full.FullStoreUseCase;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.android.resources.ResourceAccess;

import javax.inject.Provider;

import app.network2.ConnectivityChecker;

import app.navigation2.RouteResolver;

import app.presentation.factory.StringProcessor;

import app.session2.SessionView;

public final class NavigatorPresenterFactory implements Factory {
    private final Provider<ResourceAccess> analytics;
    private final Provider<AnalyticsTracker> networkMonitor;
    private final Provider<RouteResolver> notifications;
    private final Provider<PushManager> pushManager;
    private final Provider<ConnectivityChecker> sessionRepo;
    private final Provider<SessionView> settingsRepo;
    private final Provider<StringProcessor> tokenStore;
    private final Provider<SessionManager> tracker;
    private final Provider<FullStoreUseCase> vehicleSource;

    /**
     * Arguments arrive in this order: the use case, the connectivity checker and the string
     * processor, then the six member-injection providers in the order get() uses them.
     */
    public NavigatorPresenterFactory(Provider<FullStoreUseCase> vehicleSource2, Provider<ConnectivityChecker> sessionRepo2, Provider<StringProcessor> tokenStore2, Provider<ResourceAccess> analytics2, Provider<SessionManager> tracker2, Provider<RouteResolver> notifications2, Provider<SessionView> settingsRepo2, Provider<AnalyticsTracker> networkMonitor2, Provider<PushManager> pushManager2) {
        this.vehicleSource = vehicleSource2;
        this.sessionRepo = sessionRepo2;
        this.tokenStore = tokenStore2;
        this.analytics = analytics2;
        this.tracker = tracker2;
        this.notifications = notifications2;
        this.settingsRepo = settingsRepo2;
        this.networkMonitor = networkMonitor2;
        this.pushManager = pushManager2;
    }

    /**
     * Forwards the nine providers unchanged; nothing is fetched from them until get() is called.
     */
    public static NavigatorPresenterFactory create(Provider<FullStoreUseCase> vehicleSource2, Provider<ConnectivityChecker> sessionRepo2, Provider<StringProcessor> tokenStore2, Provider<ResourceAccess> analytics2, Provider<SessionManager> tracker2, Provider<RouteResolver> notifications2, Provider<SessionView> settingsRepo2, Provider<AnalyticsTracker> networkMonitor2, Provider<PushManager> pushManager2) {
        return new NavigatorPresenterFactory(vehicleSource2, sessionRepo2, tokenStore2, analytics2, tracker2, notifications2, settingsRepo2, networkMonitor2, pushManager2);
    }

    @Override
    public FullStoreOrderPresenter get() {
        // Constructor order is interactor, connectivity checker, then string processor; each get()
        // calls every provider once.
        FullStoreOrderPresenter fullStoreOrderPresenter = new FullStoreOrderPresenter(this.vehicleSource.get(), this.sessionRepo.get(), this.tokenStore.get());
        // Match by type, not field name: analytics holds ResourceAccess, tracker holds
        // SessionManager, notifications holds RouteResolver, settingsRepo holds SessionView, and
        // networkMonitor holds AnalyticsTracker.
        BaseMembersInjector.injectNavigator(fullStoreOrderPresenter, this.analytics.get());
        BaseMembersInjector.injectInteractor(fullStoreOrderPresenter, this.tracker.get());
        BaseMembersInjector.injectResourceProvider(fullStoreOrderPresenter, this.notifications.get());
        BaseMembersInjector.injectAnalyticsTracker(fullStoreOrderPresenter, this.settingsRepo.get());
        BaseMembersInjector.injectDialogManager(fullStoreOrderPresenter, this.networkMonitor.get());
        // pushManager is the only field whose name matches its type. It feeds the last injection
        // call.
        BaseMembersInjector.injectNotificationManager(fullStoreOrderPresenter, this.pushManager.get());
        // No instance is cached, so two get() calls return two distinct presenters and fetch every
        // provider twice.
        return fullStoreOrderPresenter;
    }
}
