package com.alretia.data.repository.dec

import com.alretia.data.model.rennedor.OfferDM
import com.alretia.data.model.rennedor.OfferRs
import com.alretia.data.model.rennedor.toDomain

internal object OfferDomainMapper {
    fun toDomain(it: OfferRs): OfferDM = it.toDomain()
}
