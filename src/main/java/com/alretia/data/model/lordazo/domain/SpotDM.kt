/*
 * Describes a spot by numeric id and spot-type id, an active flag and a hash.
 */
package com.alretia.data.model.lordazo.domain

data class SpotDM (
    val active: Boolean,
    val id: Int,
    val idSpotType: Int,
    val hash: String
)
