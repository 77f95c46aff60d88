package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.DorsaVioReceiverDM
import com.alretia.data.model.dec.entity.DecSearchRsEntity
import com.alretia.data.model.dec.entity.toDomain

internal object SearchDomainMapper {
    fun toDomain(it: DecSearchRsEntity): DorsaVioReceiverDM = it.toDomain()
}
