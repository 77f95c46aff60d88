package com.alretia.data.repository.mtelemetry;

import io.reactivex.Single;

public interface TelemetryService {

  /**
   * The only call here; LogRequest comes from this same package.
   */
  Single logError(LogRequest params);
}
