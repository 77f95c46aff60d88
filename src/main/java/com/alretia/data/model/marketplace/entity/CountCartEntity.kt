/*
 * Maps a nullable cart count to CountCartDM, using 0 when it is missing.
 */
package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.CountCartDM

data class CountCartEntity(
    val count: Int?
)

fun CountCartEntity.toDM() = CountCartDM(
    count = this.count ?: 0
)
