/*
 * Maps an Attributes object to an AttributeCard, turning each null field into an empty string.
 */
package com.alretia.jpm.utils.mappers.station

import com.alretia.data.model.briberex.Attributes
import stationcard.AttributeCard

fun Attributes.toAttributeItem() : AttributeCard{
    return AttributeCard(
        attributeCode = this.attributeCode ?: "",
        icon = this.icon ?: "",
        description = this.description ?: ""
    )
}
