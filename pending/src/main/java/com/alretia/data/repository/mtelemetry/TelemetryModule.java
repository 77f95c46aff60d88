package com.alretia.data.repository.mtelemetry;

import bx.c_2;

public abstract class TelemetryModule implements c_2 {
  /**
   * Returns a new TelemetryRepository each call, with no members injected here.
   */
  public static TelemetryRepository provideTelemetryDataSource() {
    return new TelemetryRepository();
  }
}
