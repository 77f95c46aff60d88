/*
 * Casts a Retrofit response body to BaseEntity, yielding null when the response has no body.
 */
package com.alretia.data.repository.registeruser

import com.alretia.data.model.base.entity.BaseEntity

import retrofit2.Response

internal object BaseEntityBodyMapper : (Response<*>) -> BaseEntity<*>? {
    override fun invoke(it: Response<*>): BaseEntity<*>? {
        return it.body() as BaseEntity<*>?
    }
}
