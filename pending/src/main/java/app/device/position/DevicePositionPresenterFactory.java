package app.device.position;

import bx.c_2;

public abstract class DevicePositionPresenterFactory implements c_2 {

    /**
     * Builds a fresh presenter on each call; no instance is shared.
     */
    public static DevicePositionPresenter create() {
        return new DevicePositionPresenter();
    }
}
