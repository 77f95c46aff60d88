/*
 * Dagger factory that assembles a FirebaseAnalyticsTracker from four injected providers. The
 * providers are stored at construction and are queried only when get runs, so every get call
 * builds a fresh tracker from whatever the providers return at that moment.
 */
package app.analytics;

import android.content.Context;

import app.analytics.appsflyer.AfDataTracker;
import app.environment.SessionManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
    private final Provider<Context> contextProvider;

    private final Provider<ScreenNameRegistry> screenNamesProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<AfDataTracker> eventTrackerProvider;

    public AnalyticsTrackerFactory(Provider<Context> contextProvider, Provider<ScreenNameRegistry> screenNamesProvider, Provider<SessionManager> sessionProvider, Provider<AfDataTracker> eventTrackerProvider) {
        this.contextProvider = contextProvider;
        this.screenNamesProvider = screenNamesProvider;
        this.sessionProvider = sessionProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }


    @Override
    public FirebaseAnalyticsTracker get() {
        // Provider order must match the tracker constructor's parameter order: context, screen
        // names, session, event tracker.
        return new FirebaseAnalyticsTracker(
                contextProvider.get(),
                screenNamesProvider.get(),
                sessionProvider.get(),
                eventTrackerProvider.get()
        );
    }

    /**
     * Only wraps the providers; no tracker is built until get is called.
     */
    public static AnalyticsTrackerFactory create(Provider<Context> context, Provider<ScreenNameRegistry> screenNames, Provider<SessionManager> session, Provider<AfDataTracker> eventTracker){
        return new AnalyticsTrackerFactory(context, screenNames, session, eventTracker);
    }
}
