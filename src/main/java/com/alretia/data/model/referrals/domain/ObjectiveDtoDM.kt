/*
 * Describes one objective with its dates, eligibility flags, progress, goal and points;
 * progressPercetange is stored on its own, not computed from progressValue and goal.
 */
package com.alretia.data.model.referrals.domain

data class ObjectiveDtoDM(
    val code: String,
    val name: String,
    val description: String,
    val startDate: String,
    val endDate: String,
    val memberEligible: Boolean,
    val groupEligible: Boolean,
    val calculationCompleted: Boolean,
    val progressValue: Int,
    val goal: Int,
    val points: Int,
    val objectiveId: Int,
    val daysToStartDate: Int,
    val progressPercetange: Double
)
