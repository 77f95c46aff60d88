/*
 * Navigation view contract that adds only a toggle for the visibility of boxes.
 */
package app.store;

import app.screen.BaseNavigationView;

public interface CynoVoView extends BaseNavigationView {
    void setBoxesVisible(boolean visible);
}
