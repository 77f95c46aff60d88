package com.alretia.data.repository.dec

import com.alretia.data.model.rennedor.EntryPointDM
import com.alretia.data.model.rennedor.EntryPointRs
import com.alretia.data.model.rennedor.toDomain

internal object DeepLinkDomainMapper {
    fun toDomain(it: EntryPointRs): EntryPointDM = it.toDomain()
}
