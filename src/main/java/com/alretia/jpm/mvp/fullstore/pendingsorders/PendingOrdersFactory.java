/*
 * Static create() returns a new PendingOrdersListPresenter built with no dependencies.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import dagger.internal.Factory;

public abstract class PendingOrdersFactory implements Factory {
  public PendingOrdersFactory() {
  }

  public static PendingOrdersListPresenter create() {
    return new PendingOrdersListPresenter();
  }
}
