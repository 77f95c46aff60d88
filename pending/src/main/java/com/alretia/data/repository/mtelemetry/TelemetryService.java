package com.alretia.data.repository.mtelemetry;

import gx.r_2;

public interface TelemetryService {

  /**
   * The only call here; LogRequest comes from this same package.
   */
  r_2 logError(LogRequest params);
}
