/*
 * Dagger factory that builds BenefitsRepositoryImpl in two steps: the CacheStore goes through the
 * constructor, then Retrofit, the Serializer and the SessionConfigStore are set through
 * BaseRepositoryMembersInjector. Each get call draws fresh values from all four providers and
 * returns a new, fully injected instance.
 */
package app.promotions.repository;

import app.environment.CacheStore;
import app.environment.SessionConfigStore;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BenefitsRepositoryFactory implements Factory<BenefitsRepositoryImpl> {
    private final Provider<CacheStore> cacheProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Serializer> serializerProvider;

    /**
     * Supplies the SessionConfigStore that get injects as the repository's data source.
     */
    private final Provider<SessionConfigStore> cacheBuilderProvider;

    public BenefitsRepositoryFactory(Provider<CacheStore> cacheProvider,
                                     Provider<Retrofit> retrofitProvider,
                                     Provider<Serializer> serializerProvider,
                                     Provider<SessionConfigStore> cacheBuilderProvider) {
        this.cacheProvider = cacheProvider;
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.cacheBuilderProvider = cacheBuilderProvider;
    }

    public static BenefitsRepositoryFactory create(Provider<CacheStore> cacheProvider,
                                                   Provider<Retrofit> retrofitProvider,
                                                   Provider<Serializer> serializerProvider,
                                                   Provider<SessionConfigStore> cacheBuilderProvider) {
        return new BenefitsRepositoryFactory(cacheProvider,
                retrofitProvider,
                serializerProvider,
                cacheBuilderProvider);
    }

    /**
     * Returns an instance with only the cache set; the other members still have to be injected, as
     * get does.
     */
    public static BenefitsRepositoryImpl newInstance(CacheStore cache) {
        return new BenefitsRepositoryImpl(cache);
    }

    @Override
    public BenefitsRepositoryImpl get() {
        BenefitsRepositoryImpl instance = newInstance(cacheProvider.get());
        // Members are set after the constructor has run, so none of them is available inside the
        // constructor.
        BaseRepositoryMembersInjector.injectRetrofit(instance,retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(instance, cacheBuilderProvider.get());
        return instance;
    }
}
