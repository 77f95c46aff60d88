/*
 * Joins BaseNavigationView and MenuSelectionView without adding any members.
 */
package app.profilemenu;

import app.screen.BaseNavigationView;

public interface ProfileMenuView extends BaseNavigationView, MenuSelectionView {
}
