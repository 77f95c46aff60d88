/*
 * Casts BaseEntity data to TransferDecRsEntity; a null or mismatched value makes it throw.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.dec.entity.TransferDecRsEntity

internal object TransferByIdEntityExtractor {
    fun extractData(it: BaseEntity<*>): TransferDecRsEntity = it.data as TransferDecRsEntity
}
