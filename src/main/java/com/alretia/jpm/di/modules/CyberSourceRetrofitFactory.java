/*
 * Dagger factory for the CYBERSOURCE-named Retrofit. It holds providers for OkHttpClient,
 * Serializer and SessionConfigStore, and get() pulls one value from each and passes them to
 * NetworkModule2.provideCyberSourceRetrofit. A null result fails with NullPointerException. Each
 * get() builds a new Retrofit, so single-instance sharing rests on the component that wraps this
 * factory.
 */
package com.alretia.jpm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alretia.data.cache.serializer.Serializer;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CyberSourceRetrofitFactory implements Factory {
  private final Provider clientProvider;

  private final Provider serializerProvider;

  private final Provider settingsProvider;

  public CyberSourceRetrofitFactory(Provider provider, Provider provider2, Provider provider3) {
    this.clientProvider = provider;
    this.serializerProvider = provider2;
    this.settingsProvider = provider3;
  }

  public static CyberSourceRetrofitFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new CyberSourceRetrofitFactory(provider, provider2, provider3);
  }

  /**
   * Static entry that can be called without a factory instance. The arguments must be given in the
   * order client, serializer, settings.
   */
  public static Retrofit proxyProvideCyberSourceRetrofit(OkHttpClient okHttpClient, Serializer serializer, SessionConfigStore sessionConfigStore) {
    return Preconditions.checkNotNull(NetworkModule2.provideCyberSourceRetrofit(okHttpClient, serializer, sessionConfigStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvideCyberSourceRetrofit((OkHttpClient)this.clientProvider.get(), (Serializer)this.serializerProvider.get(), (SessionConfigStore)this.settingsProvider.get());
  }
}
