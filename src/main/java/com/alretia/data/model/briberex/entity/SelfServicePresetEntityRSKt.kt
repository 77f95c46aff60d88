/*
 * Turns the nullable response into the domain model, so callers of toDM never receive null fields.
 */
@file:JvmName("SelfServicePresetEntityRSKt")

package com.alretia.data.model.briberex.entity

import com.alretia.data.model.briberex.domain.SelfServicePresetRsDM

fun SelfServicePresetEntityRS.toDM(): SelfServicePresetRsDM {
    // Missing values become 0, 0L or an empty string, so after mapping a missing preset_id looks
    // the same as one sent as 0.
    return SelfServicePresetRsDM(
        presetId = this.presetId ?: 0,
        paymentIntentionId = this.paymentIntentionId ?: 0L,
        status = this.status ?: "",
        message = this.message ?: "",
    )
}
