package com.alretia.data.model.transfer

/**
 * Model que recibe firstName y lastName del usuario.
 *
 */
data class UserDataShortDm (
    val firstName: String,
    val lastName: String,
    val dni: String,
    val userUseApp: Boolean = false
)
