/*
 * Builds ReferralsRepositoryImpl instances for the dependency graph. The constructor, or create,
 * stores three raw providers for Retrofit, Serializer and SessionConfigStore. get() creates an
 * empty repository and injects those three values into it through BaseRepositoryMembersInjector.
 */
package com.alretia.data.repository.referrals;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferralsRepositoryFactory implements Factory {
  private final Provider retrofitProvider;

  private final Provider serializerProvider;

  private final Provider settingsProvider;

  public ReferralsRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
    this.retrofitProvider = provider;
    this.serializerProvider = provider2;
    this.settingsProvider = provider3;
  }

  public static ReferralsRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new ReferralsRepositoryFactory(provider, provider2, provider3);
  }

  /**
   * Returns a bare repository whose Retrofit, Serializer and SessionConfigStore members stay unset
   * until get() injects them.
   */
  public static ReferralsRepositoryImpl newInstance() {
    return new ReferralsRepositoryImpl();
  }

  /**
   * Each call yields a new repository and asks every provider again. The raw provider results are
   * cast, so a provider bound to another type fails here with ClassCastException.
   */
  @Override
  public ReferralsRepositoryImpl get() {
    ReferralsRepositoryImpl referralsRepositoryImpl = newInstance();
    BaseRepositoryMembersInjector.injectRetrofit(referralsRepositoryImpl, (Retrofit) retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(referralsRepositoryImpl, (Serializer) serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(referralsRepositoryImpl, (SessionConfigStore) settingsProvider.get());
    return referralsRepositoryImpl;
  }
}
