package com.alretia.data.repository.payments

import com.alretia.data.model.velnelor.VelneLorEntityDMMapper
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import kotlin.jvm.functions.Function1

internal object VelneLorMapper : Function1<VelneLorEntity, VelneLorDM> {
    /**
     * Maps through map2 on a newly built VelneLorEntityDMMapper for each entity.
     */
    override fun invoke(it: VelneLorEntity): VelneLorDM =
        VelneLorEntityDMMapper().map2(it)
}
