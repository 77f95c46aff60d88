package com.alretia.data.repository.devices;

import gx.r_2;

public interface DevicesDataSource {

  /**
   * Raw r_2 returns leave the element type unchecked, so callers cast.
   */
  r_2 getDevices2();

  r_2 getDeviceById(String deviceId);
}
