/*
 * Static provider that builds a new StartBookingPresenter from the given DeviceUtils and
 * ConnectivityChecker, in that order.
 */
package boxes.booking;

import app.device.DeviceUtils;

import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

public abstract class ConfirmModule implements Factory {
  public static StartBookingPresenter provideMessagePresenter(DeviceUtils device, ConnectivityChecker checker){
    return new StartBookingPresenter(device, checker);
  }
}
