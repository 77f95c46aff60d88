@file:JvmName("SpecialDateEntityKt")

package com.alretia.data.model.specialdates.entity

import com.alretia.data.model.specialdates.domain.SpecialDateDM

/**
 * Dates and the image list pass through unchanged, without parsing.
 */
fun SpecialDateEntity.toDM(): SpecialDateDM {
    return SpecialDateDM(
        startDate = this.startDate,
        endDate = this.endDate,
        image = this.image,
        gradients = listOf(),
    )
}
