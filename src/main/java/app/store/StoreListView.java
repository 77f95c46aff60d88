/*
 * Navigation view contract with a single call that asks the list to refresh.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreListView extends BaseNavigationView {
    void refreshList();
}
