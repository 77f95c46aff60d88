/*
 * Wraps a single nullable address string that defaults to null.
 */
package com.alretia.data.model.serviclubfeed.domian

data class StationsDm(
    val address: String? = null,
)
