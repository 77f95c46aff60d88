/*
 * Turns a paginated response into DecMovementsRsDM, mapping the kept movements with
 * DecMovementMapper and copying hasNextPage from the wrapper.
 */
package com.alretia.data.repository.dec

import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementsRsDM
import com.alretia.data.model.dec.entity.DecMovementEntity
import app.mapper.dec.DecMovementMapper

internal object MovementsDomainMapper {
    /**
     * The cast checks only that data is Iterable; an element of another type fails once
     * transactionType is read.
     */
    fun toDomain(it: BaseEntityWithPagination<*>): DecMovementsRsDM {
        // Only the supported transaction types are mapped
        return DecMovementMapper().map2((it.data as Iterable<DecMovementEntity>).filter { item ->
            item.transactionType == TransactionTypes.DEPOSIT.transactionType ||
                    item.transactionType == TransactionTypes.WITHDRAW.transactionType ||
                    item.transactionType == TransactionTypes.HOLD.transactionType ||
                    item.transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType ||
                    item.transactionType == TransactionTypes.TRANSFER.transactionType
        }).run {
            // hasNextPage is taken from the unfiltered wrapper, so a page whose items were all
            // dropped arrives empty yet may still report more.
            DecMovementsRsDM(
                movements = this,
                hasNextPage = it.hasNextPage
            )
        }
    }
}
