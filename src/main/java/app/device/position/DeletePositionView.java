/*
 * BaseView contract that is told the tag of a deleted position.
 */
package app.device.position;

import com.alretia.jpm.mvp.base.BaseView;

public interface DeletePositionView extends BaseView {
    void onPositionDeleted(int positionTag);
}
