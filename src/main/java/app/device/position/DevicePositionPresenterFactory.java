/*
 * Static factory returning a new DevicePositionPresenter on each call.
 */
package app.device.position;

import dagger.internal.Factory;

public abstract class DevicePositionPresenterFactory implements Factory {

    public static DevicePositionPresenter create() {
        return new DevicePositionPresenter();
    }
}
