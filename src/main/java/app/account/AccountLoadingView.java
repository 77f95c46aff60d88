/*
 * Navigation-view contract that adds a single no-argument showLoadingState callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountLoadingView extends BaseNavigationView {
    void showLoadingState();
}
