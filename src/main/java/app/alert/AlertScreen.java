/*
 * Combines the navigation view contract with the alert display contract for one screen.
 */
package app.alert;

import app.screen.BaseNavigationView;

public interface AlertScreen extends BaseNavigationView, AlertView {
}
