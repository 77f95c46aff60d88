/*
 * Casts a Retrofit response body to BaseEntityWithPagination, throwing when the body is null or
 * another type.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.base.entity.BaseEntityWithPagination
import retrofit2.Response

object MotorsPageBodyMapper {
    fun getPageBody(response: Response<*>): BaseEntityWithPagination<*> {
        return response.body() as BaseEntityWithPagination<*>
    }
}
