/*
 * Navigation view contract with paired calls to show and hide a loading indicator.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreLoadingView extends BaseNavigationView {
    void showLoading();
    void hideLoading();
}
