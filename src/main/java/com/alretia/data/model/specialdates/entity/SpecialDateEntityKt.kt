@file:JvmName("SpecialDateEntityKt")

package com.alretia.data.model.specialdates.entity

import com.alretia.data.model.specialdates.domain.LinearGradientDM
import com.alretia.data.model.specialdates.domain.RadialGradientDM
import com.alretia.data.model.specialdates.domain.SpecialDateDM

/**
 * Dates and the image list pass through unchanged, without parsing; a file without gradients maps to none.
 */
fun SpecialDateEntity.toDM(): SpecialDateDM {
    return SpecialDateDM(
        startDate = this.startDate,
        endDate = this.endDate,
        image = this.image,
        gradients = this.gradients.orEmpty().map {
            when (it) {
                is LinearGradientEntity -> LinearGradientDM(it.angle, it.colors, it.type)
                is RadialGradientEntity -> RadialGradientDM(it.radius, it.center, it.colors, it.type)
            }
        },
    )
}
