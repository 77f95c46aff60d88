package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object ResponseBodyExtractor : Function1<Response<*>, BaseEntity?> {
    /**
     * Null body maps to null; a non-BaseEntity body throws ClassCastException.
     */
    override fun invoke(it: Response<*>): BaseEntity? = it.body() as BaseEntity?
}
