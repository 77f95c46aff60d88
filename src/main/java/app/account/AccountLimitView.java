/*
 * Navigation-view contract that adds setLimit, which takes one int limit.
 */
package app.account;

import app.screen.BaseNavigationView;

public interface AccountLimitView extends BaseNavigationView {
    void setLimit(int limit);
}
