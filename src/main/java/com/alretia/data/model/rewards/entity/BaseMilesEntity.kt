/*
 * Wraps a list of miles entities under a single data field.
 */
package com.alretia.data.model.rewards.entity

data class BaseMilesEntity(
        val data: List<MilesEntity>
)
