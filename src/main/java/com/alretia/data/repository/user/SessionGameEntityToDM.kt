/*
 * Maps a SessionGameEntity to its SessionGameDM domain model with the toDM extension imported from
 * the entity package.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.msuser.domain.SessionGameDM
import com.alretia.data.model.msuser.entity.SessionGameEntity
import com.alretia.data.model.msuser.entity.toDM

object SessionGameEntityToDM {
    fun convert(sessionGameEntity: SessionGameEntity): SessionGameDM = sessionGameEntity.toDM()
}
