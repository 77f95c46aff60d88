/*
 * Returns a new marketplace repository from a static method, one fresh instance per call.
 */
package com.alretia.data.repository.msmarketplace;

import dagger.internal.Factory;

public abstract class MarketplaceModule implements Factory {
  public static MarketplaceRepositoryImpl provideMarketplaceDataSource() {
    return new MarketplaceRepositoryImpl();
  }
}
