package app.store;

import app.screen.BaseNavigationView;

/**
 * Store order contract: order data, a section state, and refresh toggling.
 */
public interface StoreOrderView extends BaseNavigationView {
    void showOrder(FullStoreUseCase response);
    void showState(BaseSection moveData);
    void setRefreshing(boolean loading);
}
