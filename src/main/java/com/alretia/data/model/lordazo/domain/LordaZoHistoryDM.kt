/*
 * One history entry: spot type and date-time, plus its list of status details.
 */
package com.alretia.data.model.lordazo.domain

data class LordaZoHistoryDM (
    val spotType: String,
    val dateTime: String,
    val details: List<BPHistoryDetailDM>
)
