/*
 * Fetches the user's year-summary metrics as a one-shot Rx Single. It creates the
 * YearSummaryService client from the retrofit instance in scope, unwraps each HTTP response and
 * converts its payload into domain models through YsUserMetricsMapper.
 */
package com.alretia.data.repository.yearsummary

import com.alretia.data.model.yearsummary.YsUserMetricsDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import solrovo.YsUserMetricsMapper
import javax.inject.Inject

class YearSummaryRepositoryImpl @Inject constructor() : YearSummaryService2, BaseRepository() {

    override fun getUserMetrics(): Single<List<YsUserMetricsDM>> {
        // Unwraps the response body, takes its data and maps the metrics list.
        return retrofit.create(YearSummaryService::class.java).getUserMetrics()
            .map { it.body() }
            .map { it.data }
            .map { YsUserMetricsMapper().map2(it) }
    }
}
