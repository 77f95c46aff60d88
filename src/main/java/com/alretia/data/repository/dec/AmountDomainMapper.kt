/*
 * Maps a DecAmountEntity to DecAmountDM using map2 on a newly created DecAmountMapper.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.data.model.dec.entity.DecAmountEntity
import app.mapper.dec.DecAmountMapper

internal object AmountDomainMapper {
    fun toDomain(it: DecAmountEntity): DecAmountDM =
        DecAmountMapper().map2(it)
}
