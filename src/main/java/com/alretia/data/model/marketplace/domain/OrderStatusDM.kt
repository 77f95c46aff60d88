/*
 * Represents a status entry with an id, a name, a color string and the date it was added.
 */
package com.alretia.data.model.marketplace.domain

data class OrderStatusDM(
    val id: Int,
    val name: String,
    val color: String,
    val dateAdd: String
)
