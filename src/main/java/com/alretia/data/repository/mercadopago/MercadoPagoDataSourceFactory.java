/*
 * Builds the repository for this payment package for dependency injection. It keeps providers for
 * Retrofit, the serializer and the session config store. Each get() constructs a new repository,
 * then passes one value from each provider to the shared members injector, in that order. create()
 * wraps the constructor as a static entry point.
 */
package com.alretia.data.repository.mercadopago;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MercadoPagoDataSourceFactory implements
        Factory {
  /**
   * The providers stay unread until get() runs, so building the factory never calls them.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> sessionManagerProvider;

  public MercadoPagoDataSourceFactory(Provider<Retrofit> retrofitProvider,
                                      Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call yields a distinct repository instance, but the values injected into it depend on
   * what each provider returns.
   */
  @Override
  public MercadoPagoRepositoryImpl get() {
    MercadoPagoRepositoryImpl instance = new MercadoPagoRepositoryImpl();
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, sessionManagerProvider.get());
    return instance;
  }

  public static MercadoPagoDataSourceFactory create(Provider<Retrofit> retrofitProvider,
                                                    Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    return new MercadoPagoDataSourceFactory(retrofitProvider, serializerProvider, sessionManagerProvider);
  }
}
