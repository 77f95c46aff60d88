/*
 * Converts a recipient domain model into its entity counterpart, copying each of its four fields
 * unchanged.
 */
@file:JvmName("TransferToRsDMKt")

package com.alretia.data.model.dec.domain

import com.alretia.data.model.dec.entity.TransferToRsEntity

fun TransferToRsDM.toEntity() = TransferToRsEntity(
    identification = identification,
    provider = provider,
    fullName = fullName,
    label = label
)
