package com.alretia.data.repository.full;

import io.reactivex.Single;

import java.util.List;

public interface FullDataService {

  Single submitFullOrder(String messageDeviceId, List request);

  /**
   * Transaction ids are long here; device ids below are int.
   */
  Single getFullOrder(long fullTransactionId);

  Single getOrderStatus(long fullTransactionId);

  Single getFullProducts(int messageDeviceId);

  Single getFullCategories(int messageDeviceId);

  Single getFullStoreOrders();

  Single getPendingOrders();
}
