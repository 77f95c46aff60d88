/*
 * Maps a holder entity to DeCHolderDM, turning each null field into an empty string.
 */
@file:JvmName("DorsaVioHolderEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.DeCHolderDM

/**
 * Arguments are positional, so formattedTaxIdNumber must stay last to match DeCHolderDM's order.
 */
internal fun DorsaVioHolderEntity.toDomain() = DeCHolderDM(
    this.typePerson ?: "",
    this.taxIdNumber ?: "",
    this.name ?: "",
    this.formattedTaxIdNumber ?: ""

)
