/*
 * Dagger-style provider that builds a new RsaKeyStoreCipher from the injected Android Context on
 * every get(); create only wraps the Context Provider in a new factory.
 */
package app.security3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StringCipherFactory implements Factory {
    private final Provider<Context> contextProvider;

    public StringCipherFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StringCipherFactory create(Provider<Context> contextProvider) {
        return new StringCipherFactory(contextProvider);
    }

    @Override
    public RsaKeyStoreCipher get() {
        // The Context is fetched from the provider at each call rather than at construction.
        return new RsaKeyStoreCipher(this.contextProvider.get());
    }
}
