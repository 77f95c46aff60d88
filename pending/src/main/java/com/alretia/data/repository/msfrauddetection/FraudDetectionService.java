package com.alretia.data.repository.msfrauddetection;

import com.alretia.data.model.frauddetection.EnrollmentCSRQ;

import gx.r_2;

public interface FraudDetectionService {

  /**
   * Only enroll sends a request object; the other two calls take no arguments.
   */
  r_2 getFraudDetectionData();

  r_2 enroll(EnrollmentCSRQ request);

  r_2 getEnrollmentStatus();
}
