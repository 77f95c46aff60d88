/*
 * Builds the feedbacks repository for dependency injection. It stores three providers and reads
 * them only in get(). get() creates a repository and hands it the Retrofit, serializer and session
 * config values through the shared members injector. provideFeedbacksDataSource() is a second way
 * to get a repository, and it skips that injection.
 */
package com.alretia.data.repository.msfeedbacks;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.repository.base.BaseRepositoryMembersInjector;

import app.environment.SessionConfigStore;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedbacksDataSourceFactory implements
        Factory {
  /**
   * Held until get(), so a provider is asked for its value once for each repository built.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionConfigStore> sessionManagerProvider;

  public FeedbacksDataSourceFactory(Provider<Retrofit> retrofitProvider,
                                    Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serializerProvider = serializerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Sets the three members one after another on the new instance before returning it, so the
   * caller receives it with all three applied.
   */
  @Override
  public MsFeedbacksRepositoryImpl get() {
    MsFeedbacksRepositoryImpl instance = new MsFeedbacksRepositoryImpl();
    BaseRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseRepositoryMembersInjector.injectSerializer(instance, serializerProvider.get());
    BaseRepositoryMembersInjector.injectDataSource(instance, sessionManagerProvider.get());
    return instance;
  }

  public static FeedbacksDataSourceFactory create(Provider<Retrofit> retrofitProvider,
                                                  Provider<Serializer> serializerProvider, Provider<SessionConfigStore> sessionManagerProvider) {
    return new FeedbacksDataSourceFactory(retrofitProvider, serializerProvider, sessionManagerProvider);
  }

  /**
   * Calls only the no-argument constructor, so the instance has none of the values that get()
   * injects.
   */
  public static MsFeedbacksRepositoryImpl provideFeedbacksDataSource() {
    return new MsFeedbacksRepositoryImpl();
  }
}
