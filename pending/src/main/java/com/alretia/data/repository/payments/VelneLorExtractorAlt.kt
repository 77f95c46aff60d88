/*
 * Reads the data payload of a BaseEntity as a VelneLorEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import kotlin.jvm.functions.Function1

internal object VelneLorExtractorAlt : Function1<BaseEntity, VelneLorEntity?> {
    /**
     * Null data gives null, and data of other types throws ClassCastException.
     */
    override fun invoke(it: BaseEntity): VelneLorEntity? =
        it.data as VelneLorEntity?
}
