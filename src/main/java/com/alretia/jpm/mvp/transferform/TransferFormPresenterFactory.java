/*
 * Dagger factory that builds a TransferFormEntryPresenter with its no-argument constructor, then
 * fills six dependencies through BaseMembersInjector's static inject methods. Each get() call
 * pulls a fresh value from every Provider and returns a new presenter. Nothing is cached here, so
 * any scoping comes from the providers themselves.
 */
package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.BaseMembersInjector;

import com.alretia.jpm.notifications.PushManager;

import app.session2.SessionView;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import app.navigation2.RouteResolver;

import app.environment.SessionManager;

public final class TransferFormPresenterFactory implements dagger.internal.Factory<TransferFormEntryPresenter> {
    private final Provider<ResourceAccess> accountRepositoryProvider;
    private final Provider<AnalyticsTracker> limitsProvider;
    private final Provider<RouteResolver> settingsProvider;
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<SessionManager> transferRepositoryProvider;
    private final Provider<SessionView> biometricProvider;

    /**
     * Parameters arrive in a different order from the field declarations: resources, session,
     * routes, session view, analytics, push. create() forwards them in this same order, so callers
     * must match the parameter list, not the field order.
     */
    public TransferFormPresenterFactory(Provider<ResourceAccess> accountRepositoryProvider, Provider<SessionManager> transferRepositoryProvider, Provider<RouteResolver> settingsProvider, Provider<SessionView> biometricProvider, Provider<AnalyticsTracker> limitsProvider, Provider<PushManager> pushManagerProvider) { this.accountRepositoryProvider = accountRepositoryProvider; this.transferRepositoryProvider = transferRepositoryProvider; this.settingsProvider = settingsProvider; this.biometricProvider = biometricProvider; this.limitsProvider = limitsProvider; this.pushManagerProvider = pushManagerProvider; }

    @Override
    public TransferFormEntryPresenter get() {
        TransferFormEntryPresenter instance = new TransferFormEntryPresenter();
        // Pairings go by type: the ResourceAccess feeds injectNavigator, the SessionManager
        // injectInteractor, the RouteResolver injectResourceProvider, the SessionView
        // injectAnalyticsTracker, the AnalyticsTracker injectDialogManager and the PushManager
        // injectNotificationManager.
        BaseMembersInjector.injectNavigator(instance, accountRepositoryProvider.get());
        BaseMembersInjector.injectInteractor(instance, transferRepositoryProvider.get());
        BaseMembersInjector.injectResourceProvider(instance, settingsProvider.get());
        BaseMembersInjector.injectAnalyticsTracker(instance, biometricProvider.get());
        BaseMembersInjector.injectDialogManager(instance, limitsProvider.get());
        BaseMembersInjector.injectNotificationManager(instance, pushManagerProvider.get());
        return instance;
    }

    public static TransferFormPresenterFactory create(Provider<ResourceAccess> accountRepositoryProvider, Provider<SessionManager> transferRepositoryProvider, Provider<RouteResolver> settingsProvider, Provider<SessionView> biometricProvider, Provider<AnalyticsTracker> limitsProvider, Provider<PushManager> pushManagerProvider) { return new TransferFormPresenterFactory(accountRepositoryProvider, transferRepositoryProvider, settingsProvider, biometricProvider, limitsProvider, pushManagerProvider); }
}
