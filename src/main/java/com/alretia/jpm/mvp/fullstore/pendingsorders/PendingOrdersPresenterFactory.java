/*
 * Static create() builds a new PendingOrdersPresenter from a NotificationStore and a
 * NotificationStorageManager on each call. The abstract class holds no fields.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import dagger.internal.Factory;

import com.alretia.jpm.notifications.NotificationStorageManager;

import com.alretia.jpm.notifications.NotificationStore;

public abstract class PendingOrdersPresenterFactory implements Factory {
  public PendingOrdersPresenterFactory() {
  }

  public static PendingOrdersPresenter create(NotificationStore notificationStore,
      NotificationStorageManager notificationStorageManager) {
    return new PendingOrdersPresenter(notificationStore, notificationStorageManager);
  }
}
