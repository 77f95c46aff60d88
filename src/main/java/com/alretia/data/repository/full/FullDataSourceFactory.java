/*
 * Builds the full-store repository for dependency injection. Each get() creates a new repository
 * and then pulls one value from each of the three held providers, handing the values in turn to
 * the shared members injector. create() is the static way to build the factory from those
 * providers.
 */
package com.alretia.data.repository.full;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FullDataSourceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> sessionManagerProvider;

  public FullDataSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The providers are read here rather than in the constructor, so each repository receives
   * whatever the providers yield at the moment of this call.
   */
  @Override
  public FullStoreRepository get() {
    FullStoreRepository instance = new FullStoreRepository();
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, sessionManagerProvider.get());
    return instance;
  }

  public static FullDataSourceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    return new FullDataSourceFactory(retrofitProvider, serializerProvider, sessionManagerProvider);
  }

  /**
   * Builds the repository without calling any injector method. Unlike get(), it leaves the
   * retrofit, serializer and session values unset on the returned instance.
   */
  public static FullStoreRepository provideFullDataSource() {
    return new FullStoreRepository();
  }
}
