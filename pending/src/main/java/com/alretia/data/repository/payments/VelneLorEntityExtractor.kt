/*
 * Reads the data payload of a BaseEntity as a VelneLorEntity, as a Function1 singleton that keeps
 * no state.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import kotlin.jvm.functions.Function1

/**
 * Being an object, a single shared instance serves every caller.
 */
internal object VelneLorEntityExtractor : Function1<BaseEntity, VelneLorEntity?> {
    /**
     * Null data gives null; non-VelneLorEntity data throws ClassCastException.
     */
    override fun invoke(it: BaseEntity): VelneLorEntity? =
        it.data as VelneLorEntity?
}
