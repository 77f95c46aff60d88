/*
 * Holds a single flag reporting whether a refund request succeeded.
 */
package com.alretia.data.model.dec.domain

data class RefundRsDm(
    val success: Boolean,
)
