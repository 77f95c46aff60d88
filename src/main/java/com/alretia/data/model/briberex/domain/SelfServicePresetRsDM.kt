/*
 * Holds a preset response's id, payment intention id, status and message.
 */
package com.alretia.data.model.briberex.domain

data class SelfServicePresetRsDM(
    val presetId: Int,
    val paymentIntentionId: Long,
    val status: String,
    val message: String,
)
