/*
 * Dagger factory that builds a CacheStoreImpl from an injected Context and Serializer.
 */
package app.environment;

import android.content.Context;
import environment.CacheStoreImpl;

import com.alretia.data.cache.serializer.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<Serializer> serializerProvider;

    public CacheStoreFactory(Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }

    public static CacheStoreFactory create(Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider) {
        return new CacheStoreFactory(contextProvider, serializerProvider);
    }

    @Override
    public CacheStoreImpl get() {
        // Each call pulls fresh values from both providers and returns a new instance; nothing is
        // cached here.
        return new CacheStoreImpl(contextProvider.get(), serializerProvider.get());
    }
}
