/*
 * Retrofit endpoint that posts a LogRq to the telemetry path and returns the raw ResponseBody
 * without decoding it.
 */
package com.alretia.data.repository.mtelemetry

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MTelemetryService {

    @POST("mobiletelemetry/")
    fun logError(@Body logRq: LogRq): Single<Response<ResponseBody>>
}
