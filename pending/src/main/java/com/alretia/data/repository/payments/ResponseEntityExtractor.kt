package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object ResponseEntityExtractor : Function1<Response<*>, BaseEntity?> {
    /**
     * Error responses from Retrofit have a null body, giving null here.
     */
    override fun invoke(it: Response<*>): BaseEntity? = it.body() as BaseEntity?
}
