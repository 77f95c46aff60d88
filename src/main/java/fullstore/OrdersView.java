/*
 * View contract for an order list. It toggles loading and shows OrderBase items with a click
 * callback that receives an Integer.
 */
package fullstore;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import order.OrderBase;

public interface OrdersView extends BaseView {
    void setLoading(boolean isLoading);

    void showOrders(List<OrderBase> list, Function1<Integer, Unit> onItemClick);

}
