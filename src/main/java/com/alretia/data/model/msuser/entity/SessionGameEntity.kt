/*
 * Maps the nullable hash to SessionGameDM, turning a null hash into an empty string.
 */
package com.alretia.data.model.msuser.entity

import com.alretia.data.model.msuser.domain.SessionGameDM

data class SessionGameEntity(val hash:String?)

fun SessionGameEntity.toDM() = SessionGameDM(this.hash.orEmpty())
