package com.alretia.data.repository.mscommerces;

import bx.c_2;

public abstract class CommercesModule implements c_2 {
  /**
   * Returns a new CommerceRepositoryImpl each call, with no members injected here.
   */
  public static CommerceRepositoryImpl provideCommercesDataSource() {
    return new CommerceRepositoryImpl();
  }
}
