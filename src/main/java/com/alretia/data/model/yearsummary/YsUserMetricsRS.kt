/*
 * Holds one user's yearly metrics as read from a JSON response, with Gson's @SerializedName
 * mapping the snake_case keys onto camelCase properties.
 */
package com.alretia.data.model.yearsummary

import com.google.gson.annotations.SerializedName

data class YsUserMetricsRS(
    val dni: String?,
    val mail: String?,
    val year: Int?,
    val savings : Double?,
    @SerializedName("km_traveled")
    val kmTraveled: Long?,
    val visits: Int?,
    @SerializedName("accumulated_points")
    val accumulatedPoints: Int?,
    val exchanges: Int?,
    @SerializedName("kilometers_saved")
    val kmSaved: Double?,
    val total: Double?,
    val liters: Double?,
    @SerializedName("liters_saved")
    val litersSaved: Double?,
    @SerializedName("tanks_saved")
    val tanksSaved: Double?,
    @SerializedName("trx_loyalties")
    val trxLoyalities: Int?,
    @SerializedName("q_routes_40")
    val qRoutes40: Double?,
    @SerializedName("trx_full")
    val trxFull: Int?,
    @SerializedName("q_full_visited")
    val fullVisited: Int?,
    @SerializedName("exchange_category")
    val exchangedCategory: String?,
    @SerializedName("total_points_assigned")
    val totalPtsAssigned: Int?,
    val profile: String?,
    val presence: String?,
    @SerializedName("co2_saved")
    val co2Saved: Double?,
    @SerializedName("equivalent_trees")
    val equivalentTrees: Int?,
)
