package com.alretia.data.repository.mtelemetry;

import io.reactivex.Single;
import okhttp3.ResponseBody;

public interface TelemetryService {

  /**
   * The only call here; LogRq comes from this same package.
   */
  Single<ResponseBody> logError(LogRq params);
}
