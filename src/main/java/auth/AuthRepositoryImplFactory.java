/*
 * Dagger factory that builds AuthRepositoryImpl in two stages. get() passes the cache store and
 * user manager to the constructor, then sets Retrofit, the serializer and the SessionConfigStore
 * data source through BaseRepositoryMembersInjector. Each get() call constructs a new repository
 * and asks every provider for its value once. create and the constructor only store the five
 * providers, so nothing is resolved until get() runs.
 */
package auth;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import dagger.internal.Factory;

import app.environment.CacheStore;
import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

import session.StoredUserManager;

public final class AuthRepositoryImplFactory implements Factory<AuthRepositoryImpl> {
  private final Provider<CacheStore> tokenStoreProvider;

  private final Provider<StoredUserManager> userCacheProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> cacheManagerProvider;

  public AuthRepositoryImplFactory(Provider<CacheStore> tokenStoreProvider,
      Provider<StoredUserManager> userCacheProvider, Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> cacheManagerProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.userCacheProvider = userCacheProvider;
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static AuthRepositoryImplFactory create(Provider<CacheStore> tokenStoreProvider,
      Provider<StoredUserManager> userCacheProvider, Provider<Retrofit> retrofitProvider,
      Provider<Serializer> serializerProvider,
      Provider<SessionConfigStore> cacheManagerProvider) {
    return new AuthRepositoryImplFactory(tokenStoreProvider, userCacheProvider, retrofitProvider, serializerProvider, cacheManagerProvider);
  }

  /**
   * Runs only the constructor; the caller must still perform the member injection that get() does.
   */
  public static AuthRepositoryImpl newInstance(CacheStore tokenStore, StoredUserManager userCache) {
    return new AuthRepositoryImpl(tokenStore, userCache);
  }

  @java.lang.Override
  public AuthRepositoryImpl get() {
    AuthRepositoryImpl instance = new AuthRepositoryImpl(tokenStoreProvider.get(), userCacheProvider.get());
    // Injection happens after construction and before return, so the instance handed out already
    // has its Retrofit, serializer and data source.
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, cacheManagerProvider.get());
    return instance;
  }
}
