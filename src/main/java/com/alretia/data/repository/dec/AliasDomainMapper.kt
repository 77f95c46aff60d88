/*
 * Turns a DecAliasRsEntity into a DecAliasRsDM through map2 on a new DecAliasRsMapper each call.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.DecAliasRsDM
import com.alretia.data.model.dec.entity.DecAliasRsEntity
import app.mapper.dec.DecAliasRsMapper

internal object AliasDomainMapper {
    fun toDomain(it: DecAliasRsEntity): DecAliasRsDM =
        DecAliasRsMapper().map2(it)
}
