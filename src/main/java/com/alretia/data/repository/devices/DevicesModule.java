/*
 * Supplies a device repository through a static method that builds a new instance on every call.
 */
package com.alretia.data.repository.devices;

import dagger.internal.Factory;

public abstract class DevicesModule implements Factory {
  public static DeviceRepositoryImpl provideDevicesRepository() {
    return new DeviceRepositoryImpl();
  }
}
