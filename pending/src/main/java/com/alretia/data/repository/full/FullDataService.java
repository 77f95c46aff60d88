package com.alretia.data.repository.full;

import gx.r_2;

import java.util.List;

public interface FullDataService {

  r_2 submitFullOrder(String messageDeviceId, List request);

  /**
   * Transaction ids are long here; device ids below are int.
   */
  r_2 getFullOrder(long fullTransactionId);

  r_2 getOrderStatus(long fullTransactionId);

  r_2 getFullProducts(int messageDeviceId);

  r_2 getFullCategories(int messageDeviceId);

  r_2 getFullStoreOrders();

  r_2 getPendingOrders();
}
