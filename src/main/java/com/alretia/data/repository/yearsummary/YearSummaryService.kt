/*
 * Declares two Retrofit GET endpoints for year-summary reports, resolved against the client's base
 * URL. Each emits once with the full HTTP Response around a BaseEntity envelope, so callers handle
 * status and body checks themselves.
 */
package com.alretia.data.repository.yearsummary

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.yearsummary.YsMetricsGeneralRS
import com.alretia.data.model.yearsummary.YsUserMetricsRS
import io.reactivex.Single
import retrofit2.Response

interface YearSummaryService {

    @retrofit2.http.GET("msreports/api/user_metrics")
    fun getUserMetrics(): Single<Response<BaseEntity<List<YsUserMetricsRS>>>>

    @retrofit2.http.GET("msreports/api/user_metrics_general")
    fun getMetricsGeneral(): Single<Response<BaseEntity<YsMetricsGeneralRS>>>
}
