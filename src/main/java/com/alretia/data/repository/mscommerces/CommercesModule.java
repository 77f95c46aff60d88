/*
 * Exposes a static method that returns a new commerce repository each time it is called.
 */
package com.alretia.data.repository.mscommerces;

import dagger.internal.Factory;

public abstract class CommercesModule implements Factory {
  public static CommerceRepositoryImpl provideCommercesDataSource() {
    return new CommerceRepositoryImpl();
  }
}
