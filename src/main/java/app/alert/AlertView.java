/*
 * Navigation view contract that can also show an alert built from a Benefit2 model.
 */
package app.alert;

import sections.Benefit2;

import app.screen.BaseNavigationView;

public interface AlertView extends BaseNavigationView {
    void showAlert(Benefit2 model2);
}
