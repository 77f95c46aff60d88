/*
 * Maps the domain request to its entity, passing a null gameId through.
 */
@file:JvmName("SessionGameRqDMKt")

package com.alretia.data.model.msuser.domain

import com.alretia.data.model.msuser.entity.SessionGameRqEntity

fun SessionGameRqDM.toEntity() = SessionGameRqEntity(
    gameId = this.gameId
)
