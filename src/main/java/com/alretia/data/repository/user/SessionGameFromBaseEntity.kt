/*
 * Casts a BaseEntity payload to SessionGameEntity, and any other payload type throws a
 * ClassCastException.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.msuser.entity.SessionGameEntity

object SessionGameFromBaseEntity {
    fun convert(baseEntity: BaseEntity<*>): SessionGameEntity = baseEntity.data as SessionGameEntity
}
