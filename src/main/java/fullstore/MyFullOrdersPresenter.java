/*
 * Chooses where the orders navigation starts and hands that choice to displayAlert.
 */
package fullstore;

import app.arguments.Arguments;

import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class MyFullOrdersPresenter extends BasePresenter {

    @Inject
    public MyFullOrdersPresenter() {
    }

    @Override
    public void onStart() {
        final MyFullOrdersView currentView = (MyFullOrdersView) view;
        // This is the default destination, used when there is no view, no arguments, or no
        // START_DESTINATION_ID entry.
        int initialViewId = R.id.myFullStoreOrders;
        if (currentView != null) {
            final Arguments arguments = currentView.getNavigationEvents();
            if (arguments != null) {
                initialViewId = arguments.getInt("START_DESTINATION_ID", R.id.myFullStoreOrders);
            }
        }

        // The navigation graph resource and the chosen destination id go along with the view's
        // router, which is null when there is no view attached.
        PlayerExtensionsKt.displayAlert(this, initialViewId, R.navigation.activity_my_full_orders_manager, currentView != null ? currentView.getRouter() : null);
    }
}
