/*
 * Casts BaseEntity data to OfferRs; null or other types throw.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.rennedor.OfferRs

internal object OfferEntityExtractor {
    fun extractData(it: BaseEntity<*>): OfferRs = it.data as OfferRs
}
