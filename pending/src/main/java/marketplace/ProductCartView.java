package marketplace;

import com.alretia.jpm.mvp.base.LifecycleListener;

import iw.ProductCallbacks;

import kotlinx.coroutines.flow.Flow;

/**
 * Also a ProductCallbacks, so it receives product callbacks besides lifecycle events.
 */
public interface ProductCartView extends LifecycleListener, ProductCallbacks {
  void showProduct(MarketplaceProductVM vehicle);
  void showLoading();
  Flow getErrorHandler();
  void showErrorCode(int code);
}
