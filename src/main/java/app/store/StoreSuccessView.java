/*
 * Navigation view contract with one call, taking no arguments, to show a success state.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface StoreSuccessView extends BaseNavigationView {
    void showSuccess();
}
