/*
 * Implements TelemetryService by creating the Retrofit proxy from the inherited client on each
 * call and mapping the Response straight to its body.
 */
package com.alretia.data.repository.mtelemetry

import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import okhttp3.ResponseBody
import javax.inject.Inject

class TelemetryRepository @Inject constructor() : BaseRepository(), TelemetryService {

    override fun logError(logRq: LogRq): Single<ResponseBody> {
        return retrofit.create(MTelemetryService::class.java)
                .logError(logRq)
                .map { it.body() }
    }
}
