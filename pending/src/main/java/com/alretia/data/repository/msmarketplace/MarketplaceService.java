package com.alretia.data.repository.msmarketplace;

import com.alretia.data.model.marketplace.domain.UpdateProductDM;

import gx.b_2;
import gx.r_2;

public interface MarketplaceService {

  r_2 getProductsByPage(int messageDeviceId, int storeDefinitionId);

  r_2 getProducts();

  r_2 getDetailProduct(int messageDeviceId);

  r_2 getCheckoutSummary();

  /**
   * The three cart mutations return b_2 rather than r_2, unlike every other call here.
   */
  b_2 deleteProduct(int identifier);

  b_2 updateProduct(UpdateProductDM shoppingCart);

  b_2 deleteAllProducts();

  r_2 getOrderHistory(int orderId);

  r_2 getOrders();

  r_2 getCart();
}
