/*
 * Reads the body of a retrofit2 Response as a BaseEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object EntityBodyExtractorAlt : Function1<Response<*>, BaseEntity?> {
    /**
     * An unsuccessful response has a null body and so yields null; other body types throw
     * ClassCastException.
     */
    override fun invoke(it: Response<*>): BaseEntity? = it.body() as BaseEntity?
}
