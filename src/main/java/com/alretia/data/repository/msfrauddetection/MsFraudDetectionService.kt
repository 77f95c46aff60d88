/*
 * Declares the Retrofit endpoints of the fraud-detection service: one GET and two POSTs. Each
 * returns a Single of the full Response, so callers can check it before reading the
 * BaseEntity-wrapped body.
 */
package com.alretia.data.repository.msfrauddetection

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.frauddetection.ConfigurationsRS
import com.alretia.data.model.frauddetection.EnrollmentCSRQ
import com.alretia.data.model.frauddetection.EnrollmentCSRS
import com.alretia.data.model.frauddetection.KeyCyberSRS
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MsFraudDetectionService {

    @GET("msfrauddetections/api/configurations")
    fun getCyberSourceConfiguration(): Single<Response<BaseEntity<List<ConfigurationsRS>>>>

    /**
     * This POST takes no request body or parameters.
     */
    @POST("msfrauddetections/api/card_validation/cybersource/key")
    fun getKeyForCyberSourceValidate(): Single<Response<BaseEntity<KeyCyberSRS>>>

    @POST("msfrauddetections/api/card_validation/cybersource_enrollment")
    fun enrollmentCybersource(@Body request: EnrollmentCSRQ): Single<Response<BaseEntity<EnrollmentCSRS>>>
}
