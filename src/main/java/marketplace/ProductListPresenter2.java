/*
 * View contract for adding a product with a quantity and a callback, and for setting list
 * visibility.
 */
package marketplace;

import com.alretia.jpm.mvp.base.BaseView;

import quantity.QuantityListener;

public interface ProductListPresenter2 extends BaseView {
  void addToCart(MarketplaceProductVM vehicle, int quantity, QuantityListener callback);
  void showEmptyList();
  void setListVisible(boolean visible);
}
