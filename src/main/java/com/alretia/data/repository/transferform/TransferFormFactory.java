/*
 * Supplies TransferFormRepository instances for the dependency graph. The constructor, or create,
 * stores providers for Retrofit, Serializer and SessionConfigStore. get() constructs the
 * repository directly and injects the three values through BaseRepositoryMembersInjector.
 */
package com.alretia.data.repository.transferform;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.environment.SessionConfigStore;

public final class TransferFormFactory implements Factory {
  private final Provider retrofitProvider;

  private final Provider serializerProvider;

  private final Provider settingsProvider;

  public TransferFormFactory(Provider provider, Provider provider2, Provider provider3) {
    this.retrofitProvider = provider;
    this.serializerProvider = provider2;
    this.settingsProvider = provider3;
  }

  public static TransferFormFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new TransferFormFactory(provider, provider2, provider3);
  }

  /**
   * A fresh repository is built per call, and each provider is queried again. This factory has no
   * static newInstance, so construction happens inline. Injection order is Retrofit, Serializer,
   * SessionConfigStore.
   */
  @Override
  public TransferFormRepository get() {
    TransferFormRepository transferFormRepository = new TransferFormRepository();
    BaseRepositoryMembersInjector.injectRetrofit(transferFormRepository, (Retrofit) retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(transferFormRepository, (Serializer) serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(transferFormRepository, (SessionConfigStore) settingsProvider.get());
    return transferFormRepository;
  }
}
