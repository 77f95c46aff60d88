/*
 * Casts a BaseEntity payload to UserDataEntity, and a payload of another type throws a
 * ClassCastException.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.session.entity.UserDataEntity

object UserDataFromBaseEntity {
    fun convert(baseEntity: BaseEntity<*>): UserDataEntity = baseEntity.data as UserDataEntity
}
