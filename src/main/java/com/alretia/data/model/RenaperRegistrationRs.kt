/*
 * Carries a single document number string as an immutable data class.
 */
package com.alretia.data.model

data class RenaperRegistrationRs(
    val dni: String
)
