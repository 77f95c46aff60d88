package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object ResponseBodyEntityExtractor : Function1<Response<*>, BaseEntity?> {
    /**
     * A null body yields null; a body of another class throws ClassCastException.
     */
    override fun invoke(it: Response<*>): BaseEntity? = it.body() as BaseEntity?
}
