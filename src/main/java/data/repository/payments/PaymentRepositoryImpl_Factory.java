/*
 * Dagger factory for PaymentRepositoryImpl. get builds a new instance with the no-argument
 * constructor, then fills in Retrofit, the serializer and the session config store through
 * BaseRepositoryMembersInjector, reading each provider once per call.
 */
package data.repository.payments;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import dagger.internal.Factory;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> sessionConfigStoreProvider;

  public PaymentRepositoryImpl_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> sessionConfigStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.sessionConfigStoreProvider = sessionConfigStoreProvider;
  }

  /**
   * Members are injected after construction because the constructor takes none; the
   * SessionConfigStore goes in through injectDataSource.
   */
  @Override
  public PaymentRepositoryImpl get() {
    PaymentRepositoryImpl instance = new PaymentRepositoryImpl();
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, sessionConfigStoreProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static PaymentRepositoryImpl_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> sessionConfigStoreProvider) {
    return new PaymentRepositoryImpl_Factory(
        retrofitProvider, serializerProvider, sessionConfigStoreProvider);
  }

  /** Creates an instance without injecting its members. */
  public static PaymentRepositoryImpl newInstance() {
    return new PaymentRepositoryImpl();
  }
}
