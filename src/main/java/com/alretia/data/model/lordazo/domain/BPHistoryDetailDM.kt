/*
 * Pairs one status string with its date-time, both kept as text.
 */
package com.alretia.data.model.lordazo.domain

data class BPHistoryDetailDM (
    val status: String,
    val dateTime: String
)
