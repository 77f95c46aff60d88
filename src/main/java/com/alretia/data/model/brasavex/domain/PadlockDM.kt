/*
 * Wraps a single hash string as an immutable value, compared by content through data class
 * equality.
 */
package com.alretia.data.model.brasavex.domain

data class PadlockDM(
        val hash: String
)
