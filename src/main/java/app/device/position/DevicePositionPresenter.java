/*
 * Presenter that reads a position tag from navigation arguments on start, reports it as deleted
 * when the delete button is clicked, and finishes the screen after any click.
 */
package app.device.position;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.arguments.Arguments;

import javax.inject.Inject;

public final class DevicePositionPresenter extends BasePresenter<DeletePositionView> {

    private int devicePositionTag;

    @Inject
    public DevicePositionPresenter() {

    }

    @Override
    public void onStart() {
        Arguments navigationEvents = view != null ? view.getNavigationEvents() : null;
        // Falls back to 0 when the view or its arguments are absent, and passes 0 as the default
        // for a missing key.
        devicePositionTag = navigationEvents != null ? navigationEvents.getInt("device_position_tag", 0) : 0;
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.btn_delete) {
            if (view != null) {
                view.onPositionDeleted(devicePositionTag);
            }
        }
        if (view != null) {
            view.finishScreen();
        }
    }
}
