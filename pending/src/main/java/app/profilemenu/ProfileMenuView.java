package app.profilemenu;

import navigation.BaseNavigationView;

/**
 * Joins both parent interfaces and adds no members of its own.
 */
public interface ProfileMenuView extends BaseNavigationView, MenuSelectionView {
}
