package com.alretia.data.repository.devices;

import io.reactivex.Single;

public interface DevicesDataSource {

  /**
   * Raw Single returns leave the element type unchecked, so callers cast.
   */
  Single getDevices2();

  Single getDeviceById(String deviceId);
}
