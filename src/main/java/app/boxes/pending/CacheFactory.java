/*
 * Dagger factory that builds a PendingTurnsStore from a Context, a Serializer and the user session
 * contract. The static create method only wraps the three providers, and nothing is resolved until
 * get is called. Each get call pulls a value from every provider and returns a new store. The
 * factory keeps no store between calls.
 */
package app.boxes.pending;

import android.content.Context;

import com.alretia.data.cache.serializer.Serializer;

import app.session.UserSessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<PendingTurnsStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<UserSessionContract> dependencyProvider;

  public CacheFactory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<UserSessionContract> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static CacheFactory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<UserSessionContract> dependencyProvider) {
    return new CacheFactory(contextProvider, serializerProvider, dependencyProvider);
  }

  @Override
  public PendingTurnsStore get() {
    return new PendingTurnsStore(contextProvider.get(), serializerProvider.get(), dependencyProvider.get());
  }
}
