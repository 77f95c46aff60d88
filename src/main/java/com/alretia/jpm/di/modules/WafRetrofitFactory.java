/*
 * Dagger factory for the WAF-named Retrofit. It keeps providers for client, serializer and
 * settings, and get() resolves one of each and delegates to NetworkModule2.provideWafRetrofit. It
 * throws NullPointerException if that returns null.
 */
package com.alretia.jpm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alretia.data.cache.serializer.Serializer;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WafRetrofitFactory implements Factory {
    private final Provider clientProvider;

    private final Provider serializerProvider;

    private final Provider settingsProvider;

    public WafRetrofitFactory(Provider provider, Provider provider2, Provider provider3) {
        this.clientProvider = provider;
        this.serializerProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static WafRetrofitFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new WafRetrofitFactory(provider, provider2, provider3);
    }

    /**
     * The delegated method takes the base URL from SessionConfigStore.getToken. A value that is
     * not a valid HTTP URL makes Retrofit throw IllegalArgumentException here.
     */
    public static Retrofit proxyProvideWafRetrofit(OkHttpClient okHttpClient, Serializer serializer, SessionConfigStore sessionConfigStore) {
        return Preconditions.checkNotNull(NetworkModule2.provideWafRetrofit(okHttpClient, serializer, sessionConfigStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return proxyProvideWafRetrofit((OkHttpClient) this.clientProvider.get(), (Serializer) this.serializerProvider.get(), (SessionConfigStore) this.settingsProvider.get());
    }
}
