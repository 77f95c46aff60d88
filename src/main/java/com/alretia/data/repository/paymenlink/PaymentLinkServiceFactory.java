/*
 * Creates PaymentLinkRepositoryImpl objects for injection. Each get() call builds a new instance
 * and then hands it a Retrofit client, a serializer and a session config store from three raw
 * providers. create wraps those providers in a factory.
 */
package com.alretia.data.repository.paymenlink;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.environment.SessionConfigStore;

public final class PaymentLinkServiceFactory implements Factory {

    /**
     * Raw Provider fields, so get() casts each value, and a mismatched type throws
     * ClassCastException at that cast.
     */
    private final Provider retrofitProvider, serializerProvider, dataSourceProvider;

    public PaymentLinkServiceFactory(Provider retrofitProvider, Provider serializerProvider, Provider dataSourceProvider) {
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PaymentLinkRepositoryImpl get() {
        PaymentLinkRepositoryImpl paymentLinkRepository = PaymentLinkServiceFactory.newInstance();
        // Injection runs after construction, so code inside the constructor sees none of the three
        // members set.
        BaseRepositoryMembersInjector.injectRetrofit(paymentLinkRepository, (Retrofit) retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(paymentLinkRepository, (Serializer) serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(paymentLinkRepository, (SessionConfigStore) dataSourceProvider.get());
        return paymentLinkRepository;
    }

    public static PaymentLinkRepositoryImpl newInstance() {
        return new PaymentLinkRepositoryImpl();
    }

    public static PaymentLinkServiceFactory create(Provider retrofitProvider, Provider serializerProvider, Provider dataSourceProvider) {
        return new PaymentLinkServiceFactory(retrofitProvider, serializerProvider, dataSourceProvider);
    }
}
