/*
 * Navigation-view contract that adds a single no-argument showSaved callback.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountSettingsView extends BaseNavigationView {
    void showSaved();
}
