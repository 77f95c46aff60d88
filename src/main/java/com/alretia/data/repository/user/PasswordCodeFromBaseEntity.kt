/*
 * Casts a BaseEntity payload to GeneratePassCodeRsEntity, and any other payload type throws a
 * ClassCastException.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.myprofile.editpassword.GeneratePassCodeRsEntity

object PasswordCodeFromBaseEntity {
    fun convert(baseEntity: BaseEntity<*>): GeneratePassCodeRsEntity =
        baseEntity.data as GeneratePassCodeRsEntity
}
