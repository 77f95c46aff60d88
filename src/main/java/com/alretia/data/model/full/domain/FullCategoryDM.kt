/*
 * Holds one category: a numeric id, a name, an optional image URL and an integer order.
 */
package com.alretia.data.model.full.domain

data class FullCategoryDM(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val order: Int
)
