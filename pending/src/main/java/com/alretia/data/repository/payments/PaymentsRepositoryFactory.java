/*
 * Builds a PaymentRepositoryImpl for dependency injection. get() first creates a fresh instance
 * through newInstance. It then hands the instance a Retrofit client, a serializer and a session
 * config store, each pulled from its own provider. create is the static entry point that wires the
 * three providers in.
 */
package com.alretia.data.repository.payments;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.environment.SessionConfigStore;

public final class PaymentsRepositoryFactory implements Factory {

    /**
     * These are raw providers, so each value is cast where it is used. A provider that yields
     * another type fails with ClassCastException inside get().
     */
    private final Provider retrofitProvider, serializerProvider, dataSourceProvider;

    public PaymentsRepositoryFactory(Provider retrofitProvider, Provider serializerProvider, Provider dataSourceProvider) {
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PaymentRepositoryImpl get() {
        PaymentRepositoryImpl paymentRepository = PaymentsRepositoryFactory.newInstance();
        // The members are set only after the constructor has returned, so the new object has no
        // client, serializer or store until all three calls finish.
        BaseRepositoryMembersInjector.injectRetrofit(paymentRepository, (Retrofit) retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(paymentRepository, (Serializer) serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(paymentRepository, (SessionConfigStore) dataSourceProvider.get());
        return paymentRepository;
    }

    public static PaymentRepositoryImpl newInstance() {
        return new PaymentRepositoryImpl();
    }

    public static PaymentsRepositoryFactory create(Provider retrofitProvider, Provider serializerProvider, Provider dataSourceProvider) {
        return new PaymentsRepositoryFactory(retrofitProvider, serializerProvider, dataSourceProvider);
    }
}
