/*
 * Casts a BaseEntity payload to ResetPwdEntity, then converts it to ResetPwdRsDM through its toDM
 * function.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.myprofile.editpassword.ResetPwdEntity
import com.alretia.data.model.myprofile.editpassword.ResetPwdRsDM

object ResetPwdToDM {
    fun convert(baseEntity: BaseEntity<*>): ResetPwdRsDM = (baseEntity.data as ResetPwdEntity).toDM()
}
