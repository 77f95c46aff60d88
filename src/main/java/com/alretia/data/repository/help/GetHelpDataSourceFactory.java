/*
 * Builds the help data source for dependency injection from a context provider and a serializer
 * provider. Both values go in through the data source's constructor rather than through a members
 * injector.
 */
package com.alretia.data.repository.help;

import android.content.Context;

import dagger.internal.Factory;

import com.alretia.data.cache.serializer.Serializer;

import javax.inject.Provider;

public final class GetHelpDataSourceFactory implements Factory {
  private final Provider<Context> contextProvider2;

  private final Provider<Serializer> serializerProvider2;

  public GetHelpDataSourceFactory(Provider<Context> contextProvider2,
      Provider<Serializer> serializerProvider2) {
    this.contextProvider2 = contextProvider2;
    this.serializerProvider2 = serializerProvider2;
  }

  /**
   * Each call reads both providers again and returns a newly constructed data source.
   */
  @Override
  public GetHelpDataSource get() {
    return new GetHelpDataSource(contextProvider2.get(), serializerProvider2.get());
  }

  public static GetHelpDataSourceFactory create(Provider<Context> contextProvider2,
      Provider<Serializer> serializerProvider2) {
    return new GetHelpDataSourceFactory(contextProvider2, serializerProvider2);
  }
}
