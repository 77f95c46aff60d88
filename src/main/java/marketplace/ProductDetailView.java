/*
 * Lifecycle contract for an orders screen that toggles and loads orders by id and exposes
 * OrdersScreenState as a StateFlow.
 */
package marketplace;

import com.alretia.jpm.mvp.base.LifecycleListener;

import kotlinx.coroutines.flow.StateFlow;

public interface ProductDetailView extends LifecycleListener {

  public abstract void toggleOrderExpanded(int id);
  public abstract void loadOrderHistory(int orderId);
  public abstract void openWebRedirect();
  public abstract StateFlow<OrdersScreenState> getErrorHandler();

}
