/*
 * Navigation view contract with one call, taking no arguments, to show filters.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreFilterView extends BaseNavigationView {
    void showFilters();
}
