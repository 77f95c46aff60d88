/*
 * Dagger factory that, on each get call, builds a new ContextDeviceLimits from the Context its
 * provider returns at that moment; create is a static shortcut for the constructor.
 */
package app.device.capability;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextProvider implements Factory {

    private final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProvider create(Provider<Context> contextProvider) {
        return new ContextProvider(contextProvider);
    }

    @Override
    public ContextDeviceLimits get() {
        return new ContextDeviceLimits(contextProvider.get());
    }
}
