/*
 * Builds WalletRepositoryImpl for Dagger. get() constructs the repository with the preference
 * store, then passes Retrofit, the serializer and the session config store to
 * BaseRepositoryMembersInjector for the base repository. Each get() call asks every provider again
 * and returns a new instance.
 */
package app.repository.wallet;

import app.environment.SessionConfigStore;

import app.privarex.PreferenceStore;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {

    private final Provider<PreferenceStore> localStoreProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Serializer> serializerProvider;
    /**
     * Supplies the SessionConfigStore that get() hands to injectDataSource.
     */
    private final Provider<SessionConfigStore> errorMapperProvider;

    public WalletRepositoryImpl_Factory(
            Provider<PreferenceStore> localStoreProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Serializer> serializerProvider,
            Provider<SessionConfigStore> errorMapperProvider
    ) {
        this.localStoreProvider = localStoreProvider;
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static WalletRepositoryImpl_Factory create(
            Provider<PreferenceStore> localStoreProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Serializer> serializerProvider,
            Provider<SessionConfigStore> errorMapperProvider
    ) {
        return new WalletRepositoryImpl_Factory(localStoreProvider, retrofitProvider, serializerProvider, errorMapperProvider);
    }

    /**
     * Only calls the constructor; the member injection that get() performs afterwards is not part
     * of it.
     */
    public static WalletRepositoryImpl newInstance(PreferenceStore localStore) {
        return new WalletRepositoryImpl(localStore);
    }

    @Override
    public WalletRepositoryImpl get() {
        WalletRepositoryImpl instance = newInstance(localStoreProvider.get());
        // Members are injected after construction, so nothing in the constructor may rely on
        // Retrofit, the serializer or the data source.
        BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(instance, errorMapperProvider.get());
        return instance;
    }
}
