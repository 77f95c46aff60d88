/*
 * Returns the Retrofit body cast to BaseEntity, and a null body makes the cast throw.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import retrofit2.Response

object UnwrapProfileResponse {
    fun convert(response: Response<*>): BaseEntity<*> = response.body() as BaseEntity<*>
}
