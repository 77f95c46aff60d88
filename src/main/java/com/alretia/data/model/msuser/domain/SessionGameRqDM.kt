/*
 * Wraps a nullable game id for a session game request.
 */
package com.alretia.data.model.msuser.domain

data class SessionGameRqDM(
    val gameId: Long?
)
