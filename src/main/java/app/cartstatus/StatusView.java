/*
 * Combines lifecycle and quantity listening with a status callback and a Flow of
 * DetailProductState values.
 */
package app.cartstatus;

import com.alretia.jpm.mvp.base.LifecycleListener;
import quantity.QuantityListener;
import marketplace.MarketplaceProductVM;
import kotlinx.coroutines.flow.Flow;

public interface StatusView extends LifecycleListener, QuantityListener {
    void onStatusChanged(MarketplaceProductVM item, int quantity);

    Flow<DetailProductState> getRouter2();
}
