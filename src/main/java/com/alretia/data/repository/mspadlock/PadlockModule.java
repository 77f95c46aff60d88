/*
 * Supplies a new padlock repository from a static method on every call.
 */
package com.alretia.data.repository.mspadlock;

import dagger.internal.Factory;

public abstract class PadlockModule implements Factory {
  public static PadlockRepositoryImpl providePadlockDataSource() {
    return new PadlockRepositoryImpl();
  }
}
