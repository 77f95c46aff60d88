/*
 * Callback for a selected position, identified by its int tag.
 */
package app.device.position;

public interface DevicePositionView {
    void onPositionSelected(int positionTag);
}
