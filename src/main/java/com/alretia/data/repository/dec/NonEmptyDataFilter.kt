/*
 * Returns true when BaseEntity data is a non-empty Collection; other types throw.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity

internal object NonEmptyDataFilter {
    fun hasData(it: BaseEntity<*>): Boolean = (it.data as Collection<*>).isEmpty().not()
}
