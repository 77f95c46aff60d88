/*
 * Builds the notifications repository for dependency injection. get() constructs the repository
 * and feeds it the Retrofit, serializer and session config values through the shared members
 * injector, reading each provider once per call. create() builds the factory from the providers.
 * provideNotificationsDataSource() returns an instance built without that injection.
 */
package com.alretia.data.repository.notifications;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsDataSourceFactory implements
    Factory {
  /**
   * These providers are the only state the factory keeps, and no method here changes them after
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> sessionManagerProvider;

  public NotificationsDataSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new repository per call, with the three members set in the fixed order retrofit,
   * serializer, session config.
   */
  @Override
  public NotificationsRepository get() {
    NotificationsRepository instance = new NotificationsRepository();
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, sessionManagerProvider.get());
    return instance;
  }

  public static NotificationsDataSourceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    return new NotificationsDataSourceFactory(retrofitProvider, serializerProvider, sessionManagerProvider);
  }

  /**
   * Uses the bare constructor alone, so it differs from get() in having no members injected.
   */
  public static NotificationsRepository provideNotificationsDataSource() {
    return new NotificationsRepository();
  }
}
