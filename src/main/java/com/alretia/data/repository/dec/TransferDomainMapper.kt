package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.dec.entity.TransferDecRsEntity
import com.alretia.data.model.dec.entity.toDomain

internal object TransferDomainMapper {
    fun toDomain(it: TransferDecRsEntity): TransferDecRsDM = it.toDomain()
}
