/*
 * Returns a Retrofit response's body as BaseEntity via a one-argument function whose invoke calls
 * extractBody.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import kotlin.jvm.internal.Lambda as LambdaBase
import retrofit2.Response

internal object BodyExtractor8 : LambdaBase<BaseEntity?>(1), (Response<*>) -> BaseEntity? {
    /**
     * A null body yields null; a body that is not a BaseEntity throws ClassCastException.
     */
    fun extractBody(it: Response<*>): BaseEntity? = it.body() as BaseEntity?

    override fun invoke(p1: Response<*>): BaseEntity? = this.extractBody(p1)
}
