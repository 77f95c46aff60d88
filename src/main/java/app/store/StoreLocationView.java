/*
 * Navigation view contract for a location screen. It shows one detail item, the list, a permission
 * prompt or a no-results state, and shows or hides an error.
 */
package app.store;

import app.model5.HomeButtonViewModel;
import app.screen.BaseNavigationView;

public interface StoreLocationView extends BaseNavigationView {
    void showDetail(HomeButtonViewModel location);
    void showList();
    void showPermission();
    void showNoResults();
    void showError();
    void hideError();
}
