/*
 * Describes a transfer recipient by identification, provider, full name and label.
 */
package com.alretia.data.model.dec.domain

data class TransferToRsDM(
    val identification: String,
    val provider: String,
    val fullName: String,
    val label: String
)
