/*
 * Navigation-view contract that adds an int lookup, getCount, keyed by id.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountCountView extends BaseNavigationView {
    int getCount(int id);
}
