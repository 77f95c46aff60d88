/*
 * Lifecycle contract for refreshing the cart badge and tracking access to purchases.
 */
package marketplace;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ProductView extends LifecycleListener {

  public abstract void refreshCartBadge();

  public abstract void trackMyPurchasesAccess();

}
