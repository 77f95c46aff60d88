/*
 * Navigation view that can also navigate to a given FilterItem.
 */
package app.filter2;

import app.screen.BaseNavigationView;

public interface NavigationView2 extends BaseNavigationView {
    void navigateTo(FilterItem item);
}
