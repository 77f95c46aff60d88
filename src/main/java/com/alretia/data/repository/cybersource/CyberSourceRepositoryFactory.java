/*
 * Builds CyberSourceRepository instances for Dagger. The Context goes through the constructor, and
 * four fields are then set through member injectors. Each get call makes a new repository and asks
 * every provider for a value again, so any sharing of those values depends on how the providers
 * are scoped. The two Retrofit providers are kept apart: one fills the base repository's Retrofit
 * field and the other fills the CyberSource-specific one.
 */
package com.alretia.data.repository.cybersource;

import android.content.Context;

import app.environment.SessionConfigStore;

import com.alretia.data.cache.serializer.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

public final class CyberSourceRepositoryFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> dataSourceProvider;

  /**
   * Feeds the cyberSRetrofit field, while retrofitProvider feeds the base wafRetrofit field;
   * swapping the two arguments in create or the constructor would swap the two clients.
   */
  private final Provider<Retrofit> cyberSourceRetrofitProvider;

  public CyberSourceRepositoryFactory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> dataSourceProvider, Provider<Retrofit> cyberSourceRetrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cyberSourceRetrofitProvider = cyberSourceRetrofitProvider;
  }

  @Override
  public CyberSourceRepository get() {
    // Injected fields are set only after the constructor returns, so the constructor cannot rely
    // on any of them.
    CyberSourceRepository instance = newInstance(contextProvider.get());
    // base repository members first, then the CyberSource-specific Retrofit
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, dataSourceProvider.get());
    CyberSourceRepositoryMembersInjector.injectRetrofit(instance, cyberSourceRetrofitProvider.get());
    return instance;
  }

  public static CyberSourceRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> dataSourceProvider, Provider<Retrofit> cyberSourceRetrofitProvider) {
    return new CyberSourceRepositoryFactory(contextProvider, retrofitProvider, serializerProvider, dataSourceProvider, cyberSourceRetrofitProvider);
  }

  /**
   * Takes only the Context, so a caller that uses this directly must inject the other members
   * itself.
   */
  public static CyberSourceRepository newInstance(Context context) {
    return new CyberSourceRepository(context);
  }
}
