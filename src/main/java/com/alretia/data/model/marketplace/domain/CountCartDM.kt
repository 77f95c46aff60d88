/*
 * Wraps a single integer count for a cart.
 */
package com.alretia.data.model.marketplace.domain

data class CountCartDM(
    val count: Int
)
