/*
 * Holds a points amount passed from one person to another, with each side's dni and name; every
 * field defaults to zero or an empty string.
 */
package com.alretia.data.model.belralio.domain

class BelraLioDM(
    val id: Long = 0,
    val dniFrom: String = "",
    val firstNameFrom: String = "",
    val lastNameFrom: String = "",
    val dniTo: String = "",
    val firstNameTo: String = "",
    val lastNameTo: String = "",
    val customerIdTo: String = "",
    val points: Long = 0,
    val creationDate: String = "",
    val transactionId: Long = 0
)
