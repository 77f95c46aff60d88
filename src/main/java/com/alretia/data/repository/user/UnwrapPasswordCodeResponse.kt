/*
 * Casts the Retrofit response body to BaseEntity, and a null or mistyped body throws.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import retrofit2.Response

object UnwrapPasswordCodeResponse {
    fun convert(response: Response<*>): BaseEntity<*> = response.body() as BaseEntity<*>
}
