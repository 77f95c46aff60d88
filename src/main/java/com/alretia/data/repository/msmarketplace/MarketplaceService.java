/*
 * Declares the marketplace cart, product and order calls. Each read is typed as a Single of one
 * domain model, or of a list of models, so it yields exactly one value or an error.
 */
package com.alretia.data.repository.msmarketplace;

import com.alretia.data.model.marketplace.domain.CartDM;
import com.alretia.data.model.marketplace.domain.CountCartDM;
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM;
import com.alretia.data.model.marketplace.domain.OrderHistoryDM;
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM;
import com.alretia.data.model.marketplace.domain.UpdateProductDM;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MarketplaceService {

  /**
   * Takes a device id and a store definition id, and no page number is passed.
   */
  Single<CartDM> getProductsByPage(int messageDeviceId, int storeDefinitionId);

  Single<CountCartDM> getProducts();

  Single<ProductMarketplaceDM> getDetailProduct(int messageDeviceId);

  Single<List<ProductMarketplaceDM>> getCheckoutSummary();

  /**
   * The three cart mutations return Completable rather than Single, unlike every other call here.
   */
  Completable deleteProduct(int identifier);

  Completable updateProduct(UpdateProductDM shoppingCart);

  Completable deleteAllProducts();

  /**
   * Takes an int order id and yields one history model for it.
   */
  Single<OrderHistoryDM> getOrderHistory(int orderId);

  Single<List<MarketplaceOrderDM>> getOrders();

  /**
   * Reads the cart with no arguments and yields the same CartDM type as getProductsByPage.
   */
  Single<CartDM> getCart();
}
