package app.alert;

import basenav.BaseNavigationView;

/**
 * Inherits BaseNavigationView both directly and through AlertView, and adds no members.
 */
public interface AlertScreen extends BaseNavigationView, AlertView {
}
