package com.alretia.data.repository.msmarketplace;

import bx.c_2;

public abstract class MarketplaceModule implements c_2 {
  /**
   * Returns a new MarketplaceRepositoryImpl each call, with no members injected here.
   */
  public static MarketplaceRepositoryImpl provideMarketplaceDataSource() {
    return new MarketplaceRepositoryImpl();
  }
}
