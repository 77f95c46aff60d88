/*
 * Single callback reporting a selected menu entry by its int index.
 */
package app.profilemenu;

public interface MenuSelectionView {
    void onMenuSelected(int index);
}
