/*
 * Navigation view contract with one call, taking no arguments, to show a refresh.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreRefreshView extends BaseNavigationView {
    void showRefresh();
}
