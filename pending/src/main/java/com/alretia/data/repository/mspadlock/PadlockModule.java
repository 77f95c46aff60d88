package com.alretia.data.repository.mspadlock;

import bx.c_2;

public abstract class PadlockModule implements c_2 {
  /**
   * Returns a new PadlockRepositoryImpl each call, with no members injected here.
   */
  public static PadlockRepositoryImpl providePadlockDataSource() {
    return new PadlockRepositoryImpl();
  }
}
