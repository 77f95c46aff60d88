/*
 * Screen contract for a cart. It covers summary and price text, a promotion skeleton config, a raw
 * item list, a Flow-driven dialog with a callback, and empty and cleared states. It also toggles
 * checkout, refresh and visibility, and reports selection, item count and removals.
 */
package app.cart;

import kotlinx.coroutines.flow.Flow;
import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface CartView extends BaseView {
    void showSummary(String total, String quantity);
    void showPromotion(SkeletonConfig config);
    void showItems(List items);
    void showPrices(String subtotal, String total);
    void showDialog(Flow flow, Function1 percentage);
    void showEmptyState();
    void clearCart();
    void setCheckoutEnabled(boolean enabled);
    void showTitle(String status);
    void setRefreshing(boolean order);
    void onItemSelected(ListState item);
    void setVisible(boolean visible);
    void showItemCount(int id);
    void notifyItemRemoved(int quantity);
}
