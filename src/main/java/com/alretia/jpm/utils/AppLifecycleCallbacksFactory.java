/*
 * Dagger factory that produces a new AppLifecycleCallbacks on every get() call and resolves both
 * providers at that moment, so each instance receives whatever the providers supply then.
 */
package com.alretia.jpm.utils;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.environment.SessionManager;
import dagger.internal.Factory;

public final class AppLifecycleCallbacksFactory implements Factory<AppLifecycleCallbacks> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<SessionManager> preferencesProvider;

    public static AppLifecycleCallbacksFactory create( Provider<AnalyticsTracker > analyticsProvider,  Provider<SessionManager > preferencesProvider) {

        return new AppLifecycleCallbacksFactory(analyticsProvider, preferencesProvider);
    }
    public AppLifecycleCallbacksFactory( Provider<AnalyticsTracker > analyticsProvider, Provider<SessionManager > preferencesProvider) {

        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AppLifecycleCallbacks get() {
        // Nothing is cached here: two get() calls give two separate objects with independent
        // hidden and background flags.
        return new AppLifecycleCallbacks(analyticsProvider.get(), preferencesProvider.get());
    }



}
