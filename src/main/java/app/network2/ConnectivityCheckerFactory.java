/*
 * Dagger factory that builds a new NetworkMonitor on every get(). It resolves the Context from its
 * provider at that moment rather than at construction, and create only wraps the provider.
 */
package app.network2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public ConnectivityCheckerFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
  }

  public static ConnectivityCheckerFactory create(Provider<Context> contextProvider) {
      return new ConnectivityCheckerFactory(contextProvider);
  }

  @Override
  public NetworkMonitor get() {
      return new NetworkMonitor(contextProvider.get());
  }
}
