/*
 * Dagger-style factory that builds a new ParameterRepositoryImpl each time get() is called. The
 * cache store goes into the constructor. The Retrofit client, serializer and SessionConfigStore
 * are then set through BaseRepositoryMembersInjector on the already built instance, so none of
 * them exists while the constructor runs. Because each get() returns a new object, the in-memory
 * card caches of one repository instance are never seen by another.
 */
package app.repository.parameters;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.CacheStore;
import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParameterRepositoryFactory implements Factory {

    private final Provider<CacheStore> cacheManagerProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Serializer> serializerProvider;
    /**
     * This provider's SessionConfigStore is the object that get() hands to injectDataSource.
     */
    private final Provider<SessionConfigStore> errorTrackerProvider;

    public ParameterRepositoryFactory(
                                      Provider<CacheStore> cacheManagerProvider,
                                      Provider<Retrofit> retrofitProvider,
                                      Provider<Serializer> serializerProvider,
                                      Provider<SessionConfigStore> errorTrackerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.retrofitProvider = retrofitProvider;
        this.serializerProvider = serializerProvider;
        this.errorTrackerProvider = errorTrackerProvider;
    }

    @Override
    public ParameterRepositoryImpl get() {

        // Every provider is read again on each call, so a provider that creates new objects gives
        // each repository its own collaborators.
        ParameterRepositoryImpl instance = new ParameterRepositoryImpl(cacheManagerProvider.get());
        BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
        BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
        BaseRepositoryMembersInjector.injectDataSource(instance, errorTrackerProvider.get());
        return instance;
    }

    /**
     * Only wraps the four providers; none of them is read until get() runs.
     */
    public static ParameterRepositoryFactory create(
                                                    Provider<CacheStore> cacheManagerProvider,
                                                    Provider<Retrofit> retrofitProvider,
                                                    Provider<Serializer> serializerProvider,
                                                    Provider<SessionConfigStore> errorTrackerProvider) {
        return new ParameterRepositoryFactory(
                cacheManagerProvider,
                retrofitProvider,
                serializerProvider,
                errorTrackerProvider);
    }
}
