/*
 * Holds one user's metrics for a single year as an immutable value: identity fields, savings,
 * distance, visits, points, fuel litres, loyalty transactions, and CO2 and tree figures.
 */
package com.alretia.data.model.yearsummary

/**
 * Every property has a default of zero or an empty string, so an instance can be built with no
 * arguments. Being a data class, it compares by value and supports copy with changed fields.
 */
data class YsUserMetricsDM(
    val dni: String = "",
    val mail: String = "",
    val year: Int = 0,
    val savings: Double = 0.0,
    val kmTraveled: Long = 0,
    val visits: Int = 0,
    val accumulatedPoints: Int = 0,
    val exchanges: Int = 0,

    val kmsSaved: Double = 0.0,
    val total: Double = 0.0,
    val liters: Double = 0.0,
    val litersSaved: Double = 0.0,
    val tanksSaved: Double = 0.0,
    val trxLoyalities: Int = 0,

    val qRoutes40: Double = 0.0,
    val trxFull: Int = 0,
    val fullVisited: Int = 0,
    val exchangedCategory: String = "",
    val totalPtsAssigned: Int = 0,

    val profile: String = "",
    val presence: String = "",

    val co2Saved: Double = 0.0,
    val equivalentTrees: Int = 0
)
