/*
 * Converts a DecAliasCvuMinRS into its domain model by calling map2 on a fresh
 * DecAliasCvuMinMapper each call.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.DecAliasCvuMinDM
import com.alretia.data.model.dec.entity.DecAliasCvuMinRS
import app.mapper.dec.DecAliasCvuMinMapper

internal object AliasCvuDomainMapper {
    fun toDomain(it: DecAliasCvuMinRS): DecAliasCvuMinDM =
        DecAliasCvuMinMapper().map2(it)
}
