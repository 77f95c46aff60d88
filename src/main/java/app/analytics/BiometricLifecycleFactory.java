/*
 * Dagger factory that builds BiometricLifecycleCallbacks from five providers. The providers are
 * held from construction and queried only inside get, so every get call creates a new callbacks
 * object, which reads its timeout from the SessionManager's config at that moment.
 */
package app.analytics;

import app.environment.SessionManager;
import dagger.internal.Factory;
import app.offline.RecordSource;

import com.alretia.jpm.utils.AppLifecycleCallbacks;
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator;

import javax.inject.Provider;

public final class BiometricLifecycleFactory implements Factory<BiometricLifecycleCallbacks> {

    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<AppLifecycleCallbacks> sessionManagerProvider;

    /**
     * Supplies the RecordSource used to save last-connection times and compare them with the
     * timeout.
     */
    private final Provider<RecordSource> schedulerProvider;

    private final Provider<BiometricAuthenticator> biometricsProvider;

    /**
     * Supplies the SessionManager whose config store gives the timeout in minutes; the callbacks
     * read it once and do not keep it.
     */
    private final Provider<SessionManager> timeoutProvider;

    public BiometricLifecycleFactory(Provider<AnalyticsTracker> trackerProvider, Provider<AppLifecycleCallbacks> sessionManagerProvider, Provider<RecordSource> schedulerProvider, Provider<BiometricAuthenticator> biometricsProvider, Provider<SessionManager> timeoutProvider) {
        this.trackerProvider = trackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.biometricsProvider = biometricsProvider;
        this.timeoutProvider = timeoutProvider;
    }


    @Override
    public BiometricLifecycleCallbacks get() {
        // Argument order must match the callbacks constructor: tracker, lifecycle callbacks,
        // record source, authenticator, session.
        return new BiometricLifecycleCallbacks(
                trackerProvider.get(),
                sessionManagerProvider.get(),
                schedulerProvider.get(),
                biometricsProvider.get(),
                timeoutProvider.get()
        );
    }

    /**
     * Only wraps the providers; nothing is built until get is called.
     */
    public static BiometricLifecycleFactory create(
            Provider<AnalyticsTracker> tracker,
            Provider<AppLifecycleCallbacks> sessionManager,
            Provider<RecordSource> scheduler,
            Provider<BiometricAuthenticator> biometrics,
            Provider<SessionManager> timeout
            ) {
        return new BiometricLifecycleFactory(tracker, sessionManager, scheduler, biometrics, timeout);
    }
}
