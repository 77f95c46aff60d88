/*
 * Hands out a newly built telemetry repository each time the static method is called.
 */
package com.alretia.data.repository.mtelemetry;

import dagger.internal.Factory;

public abstract class TelemetryModule implements Factory {
  public static TelemetryRepository provideTelemetryDataSource() {
    return new TelemetryRepository();
  }
}
