/*
 * Casts the data of a BaseEntity to an untyped List, so data that is not a List throws
 * ClassCastException.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity

internal object EntityListMapper : (BaseEntity<*>) -> List<*> {
    override fun invoke(entity: BaseEntity<*>) = extractList(entity)

    private fun extractList(entity: BaseEntity<*>): List<*> {
        return entity.data as List<*>
    }
}
