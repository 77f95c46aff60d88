package marketplace;

import com.alretia.jpm.mvp.base.LifecycleListener;

import kotlinx.coroutines.flow.StateFlow;

import quantity.QuantityListener;

/**
 * Also a QuantityListener, so it receives the quantity dialog's callbacks besides lifecycle events.
 */
public interface ProductCartView extends LifecycleListener, QuantityListener {
  void addToCart(MarketplaceProductVM vehicle);
  void redirectToWeb();
  StateFlow<ListProductState> getState();
  void openProductDetail(int productId);
}
