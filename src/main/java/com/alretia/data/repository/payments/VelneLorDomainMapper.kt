package com.alretia.data.repository.payments

import com.alretia.data.model.velnelor.VelneLorEntityDMMapper
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import kotlin.jvm.functions.Function1

internal object VelneLorDomainMapper : Function1<VelneLorEntity, VelneLorDM> {
    /**
     * Each entity gets its own new VelneLorEntityDMMapper, which converts it through map2.
     */
    override fun invoke(it: VelneLorEntity): VelneLorDM =
        VelneLorEntityDMMapper().map2(it)
}
