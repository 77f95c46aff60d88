package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import retrofit2.Response

internal object TransferByIdResponseExtractor {
    /**
     * Throws if the value from body() is null or not a BaseEntity<*>.
     */
    fun extractBody(it: Response<*>): BaseEntity<*> = it.body() as BaseEntity<*>
}
