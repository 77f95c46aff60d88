/*
 * Unwraps the data field of an already extracted BaseEntity as RenaperTcnRs, so it runs after
 * BaseEntityBodyMapper.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.signup.RenaperTcnRs

internal object RenaperTcnBodyMapper : (BaseEntity<*>) -> RenaperTcnRs? {
    override fun invoke(it: BaseEntity<*>): RenaperTcnRs? {
        return it.data as RenaperTcnRs?
    }
}
