package com.alretia.data.repository.msmarketplace;

import com.alretia.data.model.marketplace.domain.UpdateProductDM;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MarketplaceService {

  Single getProductsByPage(int messageDeviceId, int storeDefinitionId);

  Single getProducts();

  Single getDetailProduct(int messageDeviceId);

  Single getCheckoutSummary();

  /**
   * The three cart mutations return Completable rather than Single, unlike every other call here.
   */
  Completable deleteProduct(int identifier);

  Completable updateProduct(UpdateProductDM shoppingCart);

  Completable deleteAllProducts();

  Single getOrderHistory(int orderId);

  Single getOrders();

  Single getCart();
}
