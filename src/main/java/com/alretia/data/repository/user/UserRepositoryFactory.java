/*
 * Produces UserRepositoryImpl instances, which AppModule binds as UserService. The constructor, or
 * create, keeps providers for Retrofit, Serializer and SessionConfigStore. get() builds a bare
 * repository and fills those three members through BaseRepositoryMembersInjector.
 */
package com.alretia.data.repository.user;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.environment.SessionConfigStore;

public final class UserRepositoryFactory implements Factory {
   private final Provider retrofitProvider;

   private final Provider serializerProvider;

   private final Provider settingsProvider;

   public UserRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
      this.retrofitProvider = provider;
      this.serializerProvider = provider2;
      this.settingsProvider = provider3;
   }

   public static UserRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
      return new UserRepositoryFactory(provider, provider2, provider3);
   }

   /**
    * Creates the bare repository; its Retrofit, Serializer and SessionConfigStore members stay
    * unset until get() injects them.
    */
   public static UserRepositoryImpl newInstance() {
      return new UserRepositoryImpl();
   }

   /**
    * Injection order is Retrofit, then Serializer, then SessionConfigStore. The raw provider
    * results are cast, so a mismatched binding throws ClassCastException here.
    */
   @Override
   public UserRepositoryImpl get() {
      UserRepositoryImpl userRepositoryImpl = newInstance();
      BaseRepositoryMembersInjector.injectRetrofit(userRepositoryImpl, (Retrofit)this.retrofitProvider.get());
      BaseRepositoryMembersInjector.injectSerializer(userRepositoryImpl, (Serializer)this.serializerProvider.get());
      BaseRepositoryMembersInjector.injectDataSource(userRepositoryImpl, (SessionConfigStore)this.settingsProvider.get());
      return userRepositoryImpl;
   }
}
