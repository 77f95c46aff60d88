package app.fullstore.order;

import app.analytics.AnalyticsTracker;

import app.environment.SessionManager;

import dagger.internal.Factory;

import com.alretia.jpm.domain.full.FullStoreInteractor;
import com.alretia.jpm.mvp.base.BaseMembersInjector;
import com.alretia.jpm.notifications.PushManager;

import app.android.resources.ResourceAccess;

import javax.inject.Provider;

import app.network2.ConnectivityChecker;

import app.navigation2.RouteResolver;

import routing.AppNavigator;

import app.session2.SessionView;

/**
 * Builds FullStoreOrderPresenter from three constructor dependencies, then injects the six base
 * members in a fixed order.
 */
public final class NavigatorPresenterFactory implements Factory {
    private final Provider<AppNavigator> analytics;
    private final Provider<AnalyticsTracker> networkMonitor;
    private final Provider<RouteResolver> notifications;
    private final Provider<PushManager> pushManager;
    private final Provider<ConnectivityChecker> sessionRepo;
    private final Provider<SessionView> settingsRepo;
    private final Provider<SessionManager> tokenStore;
    private final Provider<ResourceAccess> tracker;
    private final Provider<FullStoreInteractor> vehicleSource;

    /**
     * All nine provider types differ, so reordering the arguments fails to compile instead of
     * wiring the wrong dependencies.
     */
    public NavigatorPresenterFactory(Provider<FullStoreInteractor> vehicleSource2, Provider<ConnectivityChecker> sessionRepo2, Provider<SessionManager> tokenStore2, Provider<AppNavigator> analytics2, Provider<ResourceAccess> tracker2, Provider<RouteResolver> notifications2, Provider<SessionView> settingsRepo2, Provider<AnalyticsTracker> networkMonitor2, Provider<PushManager> pushManager2) {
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

    public static NavigatorPresenterFactory create(Provider<FullStoreInteractor> vehicleSource2, Provider<ConnectivityChecker> sessionRepo2, Provider<SessionManager> tokenStore2, Provider<AppNavigator> analytics2, Provider<ResourceAccess> tracker2, Provider<RouteResolver> notifications2, Provider<SessionView> settingsRepo2, Provider<AnalyticsTracker> networkMonitor2, Provider<PushManager> pushManager2) {
        return new NavigatorPresenterFactory(vehicleSource2, sessionRepo2, tokenStore2, analytics2, tracker2, notifications2, settingsRepo2, networkMonitor2, pushManager2);
    }

    @Override
    public FullStoreOrderPresenter get() {
        // Constructor order is interactor, connectivity checker, then session manager; each get()
        // calls every provider once.
        FullStoreOrderPresenter fullStoreOrderPresenter = new FullStoreOrderPresenter(this.vehicleSource.get(), this.sessionRepo.get(), this.tokenStore.get());
        // Match by type, not field name: analytics holds AppNavigator, tracker holds
        // ResourceAccess, notifications holds RouteResolver, settingsRepo holds SessionView, and
        // networkMonitor holds AnalyticsTracker.
        BaseMembersInjector.injectNavigator(fullStoreOrderPresenter, this.analytics.get());
        BaseMembersInjector.injectInteractor(fullStoreOrderPresenter, this.tracker.get());
        BaseMembersInjector.injectResourceProvider(fullStoreOrderPresenter, this.notifications.get());
        BaseMembersInjector.injectAnalyticsTracker(fullStoreOrderPresenter, this.settingsRepo.get());
        BaseMembersInjector.injectDialogManager(fullStoreOrderPresenter, this.networkMonitor.get());
        BaseMembersInjector.injectNotificationManager(fullStoreOrderPresenter, this.pushManager.get());
        return fullStoreOrderPresenter;
    }
}
