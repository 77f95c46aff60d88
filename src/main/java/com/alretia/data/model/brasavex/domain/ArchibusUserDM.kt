/*
 * Holds one user status string as an immutable value, compared by content through data class
 * equality.
 */
package com.alretia.data.model.brasavex.domain

data class ArchibusUserDM(
    val userStatus: String
)
