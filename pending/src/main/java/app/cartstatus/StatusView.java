package app.cartstatus;

import com.alretia.jpm.mvp.base.LifecycleListener;
import listeners.ProductListener;
import marketplace.MarketplaceProductVM;
import kotlinx.coroutines.flow.Flow;

/**
 * Combines lifecycle and product callbacks in one listener type.
 */
public interface StatusView extends LifecycleListener, ProductListener {
    void onStatusChanged(MarketplaceProductVM item, int quantity);

    Flow getRouter2();
}
