/*
 * Builds DecRepositoryImpl for Dagger. The repository is created with no arguments, and then its
 * base Retrofit, serializer and session config store fields are filled in that order. Every get
 * call makes a new instance and asks each provider for its value again.
 */
package com.alretia.data.repository.dec;

import app.environment.SessionConfigStore;

import com.alretia.data.cache.serializer.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

public final class DecRepositoryFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<SessionConfigStore> dataSourceProvider;

    public DecRepositoryFactory(Provider<Retrofit> retrofitProvider,
                                Provider<Serializer> serializerProvider,
                                Provider<SessionConfigStore> dataSourceProvider) {
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DecRepositoryImpl get() {
        // The fields stay unset between construction and the injector calls below, so nothing in
        // the constructor can use them.
        DecRepositoryImpl instance = newInstance();
        BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(instance, dataSourceProvider.get());
        return instance;
    }

    public static DecRepositoryFactory create(Provider<Retrofit> retrofitProvider, Provider<Serializer> serializerProvider, Provider<SessionConfigStore> dataSourceProvider) {
        return new DecRepositoryFactory(retrofitProvider, serializerProvider, dataSourceProvider);
    }

    /**
     * Gives a bare instance with no members injected; get is the path that fills them.
     */
    public static DecRepositoryImpl newInstance() {
        return new DecRepositoryImpl();
    }
}
