/*
 * Static helper that builds a FirstDataRepository directly from a given config, with no provider.
 */
package payment.firstdata;

import app.environment.SessionConfigStore;

import dagger.internal.Factory;

public abstract class FirstDataRepositoryFactory implements Factory {

  public static FirstDataRepository create(SessionConfigStore config) {
    return new FirstDataRepository(config);
  }
}
