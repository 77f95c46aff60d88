package renlarel;

import app.analytics.AnalyticsTracker;

import dagger.internal.Factory;

/**
 * Static provider that builds a new RenlaRelPresenter around the given analytics tracker on every
 * call.
 */
public abstract class RenlaRelModule implements Factory {
    public static RenlaRelPresenter provideRenlaRelPresenter(AnalyticsTracker analytics) {
        return new RenlaRelPresenter(analytics);
    }
}
