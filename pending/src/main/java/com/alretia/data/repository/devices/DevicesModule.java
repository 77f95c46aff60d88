package com.alretia.data.repository.devices;

import bx.c_2;

public abstract class DevicesModule implements c_2 {
  /**
   * Returns a new DeviceRepositoryImpl on every call; nothing is cached.
   */
  public static DeviceRepositoryImpl provideDevicesRepository() {
    return new DeviceRepositoryImpl();
  }
}
