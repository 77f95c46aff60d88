package fullstore;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * View contract for a loading flag and an order list with a click callback.
 */
public interface OrdersView extends BaseView {
    void setLoading(boolean isLoading);

    void showOrders(List list, Function1 onItemClick);

}
