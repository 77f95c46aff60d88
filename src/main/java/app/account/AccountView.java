/*
 * Navigation-view contract that adds a single no-argument showClosed callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountView extends BaseNavigationView {
    void showClosed();
}
