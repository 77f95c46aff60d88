/*
 * Navigation-view contract that adds a single no-argument showRetry callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountActionView extends BaseNavigationView {
    void showRetry();
}
