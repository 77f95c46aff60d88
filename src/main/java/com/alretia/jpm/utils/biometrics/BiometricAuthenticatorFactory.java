/*
 * Dagger factory that builds BiometricAuthenticatorImpl from five providers held since
 * construction. Each get call asks every provider for a value and constructs a new authenticator,
 * so whether the dependencies are shared depends on how the providers themselves are scoped.
 */
package com.alretia.jpm.utils.biometrics;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.device.capability.DeviceLimits;
import dagger.internal.Factory;
import app.environment.SessionManager;
import session.StoredUserManager;

import javax.inject.Provider;

public final class BiometricAuthenticatorFactory implements Factory {
    /**
     * The providers are raw types and get casts each result, so a provider that supplies the wrong
     * type fails with ClassCastException only when get runs.
     */
    private final Provider contextProvider;
    private final Provider storedUserManagerProvider;
    private final Provider analyticsTrackerProvider;
    private final Provider sessionManagerProvider;
    private final Provider deviceLimitsProvider;
    public BiometricAuthenticatorFactory(Provider contextProvider, Provider storedUserManagerProvider, Provider analyticsTrackerProvider, Provider sessionManagerProvider, Provider deviceLimitsProvider) {
        this.contextProvider = contextProvider;
        this.storedUserManagerProvider = storedUserManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.deviceLimitsProvider = deviceLimitsProvider;
    }

    /**
     * The arguments are positional and all of the same raw type, so the caller must pass them in
     * the constructor's order; nothing checks the order.
     */
    public static BiometricAuthenticatorFactory create(Provider contextProvider, Provider storedUserManagerProvider, Provider analyticsTrackerProvider, Provider sessionManagerProvider, Provider deviceLimitsProvider) {
        return new BiometricAuthenticatorFactory(contextProvider, storedUserManagerProvider, analyticsTrackerProvider, sessionManagerProvider, deviceLimitsProvider);
    }

    @Override
    public BiometricAuthenticatorImpl get() {
        return new BiometricAuthenticatorImpl((Context) this.contextProvider.get(), (StoredUserManager) this.storedUserManagerProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (DeviceLimits) this.deviceLimitsProvider.get());
    }
}
