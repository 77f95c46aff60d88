/*
 * Casts BaseEntity data to EntryPointRs, throwing on null or a different type.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.rennedor.EntryPointRs

internal object DeepLinkEntityExtractor {
    fun extractData(it: BaseEntity<*>): EntryPointRs = it.data as EntryPointRs
}
