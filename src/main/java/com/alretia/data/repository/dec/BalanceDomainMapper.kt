/*
 * Converts DecBalanceRsEntity to DecBalanceRsDM by calling map2 on a new DecBalanceRsMapper
 * instance.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.entity.DecBalanceRsEntity
import app.mapper.dec.DecBalanceRsMapper

internal object BalanceDomainMapper {
    fun toDomain(it: DecBalanceRsEntity): DecBalanceRsDM =
        DecBalanceRsMapper().map2(it)
}
