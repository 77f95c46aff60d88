/*
 * Holds one page of movements, whether another page follows, and a mutable error flag that
 * defaults to false.
 */
package com.alretia.data.model.dec.domain

data class DecMovementsRsDM(
    val movements: List<DecMovementDM>,
    val hasNextPage: Boolean,
    var hasError: Boolean = false
)
