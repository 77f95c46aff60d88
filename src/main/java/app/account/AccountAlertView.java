/*
 * Navigation-view contract that adds a single no-argument showWarning callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountAlertView extends BaseNavigationView {
    void showWarning();
}
