/*
 * Navigation-view contract that adds a single no-argument showBalance callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountBalanceView extends BaseNavigationView {
    void showBalance();
}
