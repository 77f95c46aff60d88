/*
 * Reads the body of a retrofit2 Response as a BaseEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object EntityBodyExtractor : Function1<Response<*>, BaseEntity?> {
    /**
     * A null body gives null, and a body of another type throws ClassCastException.
     */
    override fun invoke(it: Response<*>): BaseEntity? = it.body() as BaseEntity?
}
