package app.store;

import app.screen.BaseNavigationView;

/**
 * The home banners' taps: a trivia or campaign banner, a promo banner, and the marketplace banner.
 */
public interface StoreOrderView extends BaseNavigationView {
    void showOrder(BaseButtonItem banner);
    void showState(BaseSection moveData);
    void setRefreshing(boolean loading);
}
