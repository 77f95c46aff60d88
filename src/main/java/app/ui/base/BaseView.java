/*
 * Base view contract that inherits BaseNavigationView and adds nothing.
 */
package app.ui.base;

import app.screen.BaseNavigationView;

public interface BaseView extends BaseNavigationView {
}
