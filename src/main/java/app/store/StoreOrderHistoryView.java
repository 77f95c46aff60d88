/*
 * Navigation view contract with one call, taking no arguments, to show order history.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreOrderHistoryView extends BaseNavigationView {
    void showOrderHistory();
}
