/*
 * Gson-mapped referral objective that keeps its dates as strings; with no SerializedName
 * annotations, JSON keys must match these camelCase names exactly, including "progressPercetange".
 */
package com.alretia.data.model.referrals.entity

data class ObjectiveDtoEntity(
    val code: String?,
    val name: String?,
    val description: String?,
    val startDate: String?,
    val endDate: String?,
    val memberEligible: Boolean?,
    val groupEligible: Boolean?,
    val calculationCompleted: Boolean?,
    val progressValue: Int?,
    val goal: Int?,
    val points: Int?,
    val objectiveId: Int?,
    val daysToStartDate: Int?,
    val progressPercetange: Double?
)
