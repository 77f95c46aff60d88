package com.alretia.data.repository.payments

import com.alretia.data.model.velnelor.VelneLorEntityDMMapper
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import kotlin.jvm.functions.Function1

internal object VelneLorMapperAlt : Function1<VelneLorEntity, VelneLorDM> {
    /**
     * Constructs a new VelneLorEntityDMMapper on every invocation, then converts the entity
     * with map2.
     */
    override fun invoke(it: VelneLorEntity): VelneLorDM =
        VelneLorEntityDMMapper().map2(it)
}
