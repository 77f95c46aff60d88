/*
 * Casts the Retrofit response body to BaseEntityWithPagination<*>; a null body or other type
 * throws.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntityWithPagination
import retrofit2.Response

internal object MovementsResponseExtractor {
    fun extractBody(response: Response<*>): BaseEntityWithPagination<*> =
        response.body() as BaseEntityWithPagination<*>
}
