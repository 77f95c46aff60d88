/*
 * Navigation view contract with one call, taking no arguments, to show the marketplace.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreMarketplaceView extends BaseNavigationView {
    void showMarketplace();
}
