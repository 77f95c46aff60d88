/*
 * Dagger factory that builds a new AndroidResourceProvider on each get call, taking a Context and
 * a CloudStorageManager from the two providers given at construction.
 */
package app.android.resources;

import android.content.Context;

import com.alretia.data.cache.cloud.CloudStorageManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheAccessFactory implements Factory {
    private final Provider contextProvider;
    private final Provider cloudProvider;

    public CacheAccessFactory(final Provider contextProvider, final Provider cloudProvider) {
        this.contextProvider = contextProvider;
        this.cloudProvider = cloudProvider;
    }

    public static CacheAccessFactory create(final Provider contextProvider, final Provider cloudProvider) {
        return new CacheAccessFactory(contextProvider, cloudProvider);
    }

    /**
     * Both providers are queried on every call, and their results are cast, so a provider that
     * yields another type fails here with ClassCastException.
     */
    @Override
    public AndroidResourceProvider get() {
        return new AndroidResourceProvider(
                (Context) this.contextProvider.get(),
                (CloudStorageManager) this.cloudProvider.get()

        );
    }
}
