/*
 * Describes one service by its id, code, name and business unit id.
 */
package com.alretia.data.model.commerces.domain

data class CommerceServiceDetailDM(
    val id: Int,
    val code: String,
    val name: String,
    val businessUnitId: Int
)
