/*
 * Nullable supplier record; toDM turns a missing id into 0 and a missing description into an empty
 * string.
 */
package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.SupplierDM

data class SupplierEntity(
    val id: Long?,
    val description: String?
)

fun SupplierEntity.toDM() = SupplierDM(
    id ?: 0L,
    description ?: ""
)
