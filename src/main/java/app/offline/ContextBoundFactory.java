package app.offline;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no Context itself; the Context is taken from the provider on each get().
 */
public final class ContextBoundFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    /**
     * Every call builds a new OfflinePreferenceTracker; all of them share the one DataStore of the file.
     */
    @Override
    public OfflinePreferenceTracker get() {
        return new OfflinePreferenceTracker(this.contextProvider.get());
    }
}
