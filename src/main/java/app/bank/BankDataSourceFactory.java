/*
 * Dagger Factory that produces a new CardPaymentService on every get() call. The constructor and
 * create only store the five providers, so no dependency is resolved until get() runs. The service
 * then receives the resolved values in a fixed order: the Mercado Pago service, the Android
 * Context, the session config store, the analytics tracker and the resource access.
 */
package app.bank;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import app.android.resources.ResourceAccess;

import com.alretia.data.repository.mercadopago.MercadoPagoService2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.environment.SessionConfigStore;

public final class BankDataSourceFactory implements Factory<CardPaymentService> {
    /**
     * Each field is set from the constructor parameter in the same position, so apiProvider holds
     * the SessionConfigStore, preferencesProvider the AnalyticsTracker, and analyticsProvider the
     * ResourceAccess.
     */
    private final Provider<MercadoPagoService2> mercadoPagoRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SessionConfigStore> apiProvider;
    private final Provider<AnalyticsTracker> preferencesProvider;
    private final Provider<ResourceAccess> analyticsProvider;

    public BankDataSourceFactory(Provider<MercadoPagoService2> mercadoPagoService2, Provider<Context> context,
            Provider<SessionConfigStore> sessionConfigStore, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ResourceAccess> resourceAccess) {
        this.mercadoPagoRepositoryProvider = mercadoPagoService2;
        this.contextProvider = context;
        this.apiProvider = sessionConfigStore;
        this.preferencesProvider = analyticsTracker;
        this.analyticsProvider = resourceAccess;
    }

    public static BankDataSourceFactory create(Provider<MercadoPagoService2> mercadoPagoService2,
            Provider<Context> context, Provider<SessionConfigStore> sessionConfigStore,
            Provider<AnalyticsTracker> analyticsTracker, Provider<ResourceAccess> resourceAccess) {
        return new BankDataSourceFactory(mercadoPagoService2, context, sessionConfigStore,
                analyticsTracker, resourceAccess);
    }

    @Override
    public CardPaymentService get() {
        // Resolves all five providers on each call and builds a fresh service, so any instance
        // reuse depends on the providers' own scoping. The argument order must match the
        // CardPaymentService constructor.
        return new CardPaymentService(mercadoPagoRepositoryProvider.get(), contextProvider.get(),
                apiProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }
}
