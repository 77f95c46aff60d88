/*
 * Supplies MitaZoRepository instances to the dependency graph through the Factory interface. It
 * holds three providers, for Retrofit, the Serializer and SessionConfigStore. Each get() builds a
 * fresh repository and pushes each provider's current value into it through
 * BaseRepositoryMembersInjector, so no instance is shared between calls. create() is a plain
 * static wrapper around the constructor.
 */
package app.benefits3;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.environment.SessionConfigStore;

public final class BenefitsRepositoryFactory implements Factory {
    private final Provider retrofitProvider;
    private final Provider serializerProvider;
    private final Provider storageProvider;

    public BenefitsRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
        super();
        this.retrofitProvider = provider;
        this.serializerProvider = provider2;
        this.storageProvider = provider3;
    }

    @Override
    public MitaZoRepository get() {
        MitaZoRepository repository = new MitaZoRepository();
        BaseRepositoryMembersInjector.injectRetrofit(repository, (Retrofit) this.retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(repository, (Serializer) this.serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(repository, (SessionConfigStore) this.storageProvider.get());
        return repository;
    }

    public static BenefitsRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new BenefitsRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Returns a repository with none of the three members injected, unlike get().
     */
    public static MitaZoRepository newInstance() {
        return new MitaZoRepository();
    }
}
