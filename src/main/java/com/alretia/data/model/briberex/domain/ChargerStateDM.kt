/*
 * Immutable bundle of a title, a message and two image references, all plain strings.
 */
package com.alretia.data.model.briberex.domain

data class ChargerStateDM(
    val title: String,
    val message: String,
    val imageName: String,
    val imageURL: String
)
