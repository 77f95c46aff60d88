/*
 * Turns a year-summary response, whose fields may each be null, into the domain metrics model,
 * replacing each missing value with a fixed fallback: empty text for strings, zero for counts and
 * measures, and a set year for the year.
 */
package solrovo

import com.alretia.data.model.yearsummary.YsUserMetricsDM
import com.alretia.data.model.yearsummary.YsUserMetricsRS
import mapping.NestedListMapper

class YsUserMetricsMapper : NestedListMapper<YsUserMetricsRS, YsUserMetricsDM>() {
    override fun map1(dm: YsUserMetricsDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Each field is checked on its own, so a partial response still maps; for example, savings
     * null and visits 3 give savings 0.0 and visits 3. The response's kmSaved fills the model's
     * kmsSaved.
     */
    override fun map2(entity: YsUserMetricsRS): YsUserMetricsDM =
        YsUserMetricsDM(
            dni = entity.dni ?: "",
            mail = entity.mail ?: "",
            year = entity.year ?: 2024,
            savings = entity.savings ?: 0.0,
            kmTraveled = entity.kmTraveled ?: 0L,
            visits = entity.visits ?: 0,
            accumulatedPoints = entity.accumulatedPoints ?: 0,
            exchanges = entity.exchanges ?: 0,
            kmsSaved = entity.kmSaved ?: 0.0,
            total = entity.total ?: 0.0,
            liters = entity.liters ?: 0.0,
            litersSaved = entity.litersSaved ?: 0.0,
            tanksSaved = entity.tanksSaved ?: 0.0,
            trxLoyalities = entity.trxLoyalities ?: 0,
            qRoutes40 = entity.qRoutes40 ?: 0.0,
            trxFull = entity.trxFull ?: 0,
            fullVisited = entity.fullVisited ?: 0,
            exchangedCategory = entity.exchangedCategory ?: "",
            totalPtsAssigned = entity.totalPtsAssigned ?: 0,
            profile = entity.profile ?: "",
            presence = entity.presence ?: "",
            co2Saved = entity.co2Saved ?: 0.0,
            equivalentTrees = entity.equivalentTrees ?: 0
        )
}
