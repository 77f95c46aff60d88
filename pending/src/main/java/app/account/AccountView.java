package app.account;

import app.feature.search.BaseNavigationView;

/**
 * Adds only showClosed to the navigation view contract.
 */
public interface AccountView extends BaseNavigationView {
    void showClosed();
}
