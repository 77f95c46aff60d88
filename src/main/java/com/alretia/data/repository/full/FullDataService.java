/*
 * Declares the full-store order, status, product and category calls. Several of them return a raw
 * Single whose element type the compiler does not check.
 */
package com.alretia.data.repository.full;

import io.reactivex.Single;

import java.util.List;

import com.alretia.data.model.full.domain.FullCategoryDM;
import com.alretia.data.model.full.domain.FullProductDM;
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM;

public interface FullDataService {

  /**
   * The request is a raw List, so its element type is not checked at compile time.
   */
  Single<FullStoreOrderSimulateRsDM> submitFullOrder(String messageDeviceId, List request);

  Single getFullOrder(long fullTransactionId);

  Single getOrderStatus(long fullTransactionId);

  Single<List<FullProductDM>> getFullProducts(int messageDeviceId);

  Single<List<FullCategoryDM>> getFullCategories(int messageDeviceId);

  Single getFullStoreOrders();

  Single getPendingOrders();
}
