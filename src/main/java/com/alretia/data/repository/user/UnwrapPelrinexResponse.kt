/*
 * Casts the response body to BaseEntity, and a null body or another type throws.
 */
package com.alretia.data.repository.user

import com.alretia.data.model.base.entity.BaseEntity
import retrofit2.Response

object UnwrapPelrinexResponse {
    fun convert(response: Response<*>): BaseEntity<*> = response.body() as BaseEntity<*>
}
