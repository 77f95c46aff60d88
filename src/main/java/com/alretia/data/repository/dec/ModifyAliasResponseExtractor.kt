package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import retrofit2.Response

internal object ModifyAliasResponseExtractor {
    /**
     * Throws if the value from body() is null or not a BaseEntity<*>.
     */
    fun extractBody(response: Response<*>): BaseEntity<*> = response.body() as BaseEntity<*>
}
