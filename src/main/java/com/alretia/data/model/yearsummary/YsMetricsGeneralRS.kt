/*
 * Gson response for general year-summary metrics, mapping snake_case JSON keys onto the same
 * fields as YsMetricsGeneralDM.
 */
package com.alretia.data.model.yearsummary

import com.google.gson.annotations.SerializedName

data class YsMetricsGeneralRS(
    @SerializedName("average_savings_general")
    val averageSavingsGeneral: Double,
    @SerializedName("points_accumulation_general")
    val pointsAccumulationGeneral: Int,
    @SerializedName("exchanges_made_general")
    val exchangesMadeGeneral: Int,
)
