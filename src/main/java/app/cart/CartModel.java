/*
 * Lifecycle-aware contract for per-product quantity and count lookups and for removing a cart item
 * by index.
 */
package app.cart;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CartModel extends LifecycleListener {
    Integer getQuantity(int productId);
    int getItemCount(int productId);
    void removeCartItem(int index);
}
