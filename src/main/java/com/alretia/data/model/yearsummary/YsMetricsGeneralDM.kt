/*
 * General year-summary metrics without serialization annotations, field for field like
 * YsMetricsGeneralRS.
 */
package com.alretia.data.model.yearsummary

data class YsMetricsGeneralDM(
    val averageSavingsGeneral: Double,
    val pointsAccumulationGeneral: Int,
    val exchangesMadeGeneral: Int,
)
