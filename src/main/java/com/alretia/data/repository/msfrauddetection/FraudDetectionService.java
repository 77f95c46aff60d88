package com.alretia.data.repository.msfrauddetection;

import com.alretia.data.model.frauddetection.EnrollmentCSRQ;

import io.reactivex.Single;

public interface FraudDetectionService {

  /**
   * Only enroll sends a request object; the other two calls take no arguments.
   */
  Single getFraudDetectionData();

  Single enroll(EnrollmentCSRQ request);

  Single getEnrollmentStatus();
}
