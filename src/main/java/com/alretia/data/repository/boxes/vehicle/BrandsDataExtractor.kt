/*
 * Casts a paginated entity's data to an untyped list, throwing if data is null or not a list.
 */
package com.alretia.data.repository.boxes.vehicle

import com.alretia.data.model.base.entity.BaseEntityWithPagination

object BrandsDataExtractor {
    fun getPageData(page: BaseEntityWithPagination<*>): List<*> {
        return page.data as List<*>
    }
}
