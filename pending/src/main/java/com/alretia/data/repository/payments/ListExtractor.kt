/*
 * Reads the data of a BaseEntity as a List with unchecked element types.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1

internal object ListExtractor : Function1<BaseEntity, List<*>?> {
    /**
     * Null data gives null; the cast checks only that the data is a List, not its elements.
     */
    override fun invoke(it: BaseEntity): List<*>? = it.data as List<*>?
}
