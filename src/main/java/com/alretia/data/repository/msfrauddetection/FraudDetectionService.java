/*
 * Declares three calls: fetch the key data, submit an enrollment request for an enrollment result,
 * and fetch the enrollment status as a list of configurations.
 */
package com.alretia.data.repository.msfrauddetection;

import com.alretia.data.model.frauddetection.ConfigurationsDM;
import com.alretia.data.model.frauddetection.EnrollmentCSDM;
import com.alretia.data.model.frauddetection.EnrollmentCSRQ;
import com.alretia.data.model.frauddetection.KeyCyberSDM;
import java.util.List;

import io.reactivex.Single;

public interface FraudDetectionService {

  Single<KeyCyberSDM> getFraudDetectionData();

  Single<EnrollmentCSDM> enroll(EnrollmentCSRQ request);

  Single<List<ConfigurationsDM>> getEnrollmentStatus();
}
