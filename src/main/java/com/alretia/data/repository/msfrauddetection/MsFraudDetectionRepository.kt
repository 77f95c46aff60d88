/*
 * Fetches fraud-detection configurations, a validation key and an enrollment result from the
 * backend, each as an RxJava Single. Every method builds a MsFraudDetectionService proxy from the
 * inherited retrofit instance and runs the same chain: pass the raw Response through
 * checkApiError, unwrap its body, then its data field, then convert that to a domain model. No
 * request is sent until the returned Single is subscribed.
 */
package com.alretia.data.repository.msfrauddetection

import com.alretia.data.model.frauddetection.ConfigurationsDM
import com.alretia.data.model.frauddetection.EnrollmentCSDM
import com.alretia.data.model.frauddetection.EnrollmentCSRQ
import com.alretia.data.model.frauddetection.KeyCyberSDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import frauddetection.mapper.ConfigurationsMapper
import frauddetection.mapper.KeyCyberMapper
import javax.inject.Inject

class MsFraudDetectionRepository @Inject constructor() : BaseRepository(),
        FraudDetectionService {

    /**
     * The configuration list is turned into domain objects by ConfigurationsMapper.map2, so its
     * shape comes from that mapper.
     */
    override fun getEnrollmentStatus(): Single<List<ConfigurationsDM>> {
        return retrofit.create(MsFraudDetectionService::class.java)
                .getCyberSourceConfiguration()
                .map { checkApiError(it) }
                .map { it.body() }
                .map { it.data }
                .map { ConfigurationsMapper().map2(it) }

    }

    override fun getFraudDetectionData(): Single<KeyCyberSDM> {
        return retrofit.create(MsFraudDetectionService::class.java)
                .getKeyForCyberSourceValidate()
                .map { checkApiError(it) }
                .map { it.body() }
                .map { it.data }
                .map { KeyCyberMapper().map2(it) }

    }

    override fun enroll(request: EnrollmentCSRQ): Single<EnrollmentCSDM> {
        return retrofit.create(MsFraudDetectionService::class.java)
                .enrollmentCybersource(request)
                .map { checkApiError(it) }
                .map { it.body() }
                .map { it.data }
                .map { EnrollmentCSDM(it.status ?: "") }

    }

}
