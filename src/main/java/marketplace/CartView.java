/*
 * Cart screen contract that joins BaseView and CartCallbacks with setters for quantity, checkout,
 * loading state and three price strings.
 */
package marketplace;

import com.alretia.jpm.mvp.base.BaseView;

public interface CartView extends BaseView, CartCallbacks {
  void showProduct();
  void showCheckout();
  void setQuantity(int quantity);
  void setCheckoutEnabled(boolean enabled);
  void clearCart();
  void setLoading(boolean loading);
  void showEmptyCart();
  void showPriceDetails(String salePrice, String formattedTotal, String subtotal);
}
