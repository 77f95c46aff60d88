/*
 * Maps a movement entity into the movement domain model. Absent text fields default to empty
 * strings, and the optional deposit and transfer details are rebuilt. The devolution extension
 * produces the same shape, but it fills the fields a devolution lacks with empty strings instead
 * of reading them.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecDepositDetailDM
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.entity.DecMovementEntity
import com.alretia.data.model.dec.entity.toDM
import mapping.NestedListMapper

class DecMovementMapper: NestedListMapper<DecMovementEntity, DecMovementDM>() {

    override fun map1(dm: DecMovementDM): DecMovementEntity {
        TODO("Not yet implemented")
    }

    /**
     * id and amount are copied as they are with no default, while a missing appOperationId becomes
     * 0.
     */
    override fun map2(entity: DecMovementEntity): DecMovementDM {
        return DecMovementDM(
            id = entity.id,
            transactionType = entity.transactionType ?: "",
            channel = entity.channel ?:"",
            traceNumber = entity.traceNumber ?:"",
            amount = entity.amount,
            createdAt = entity.createdAt  ?: "",
            updatedAt = entity.updatedAt ?: "",
            businessDate =  entity.businessDate ?: "",
            status = entity.status ?: "",
            externalId = entity.externalId ?: "",
            currencyCode = entity.currencyCode ?: "",
            depositDetail = entity.depositDetail?.let {
                    // Created only when the entity carries a deposit detail, otherwise
                    // depositDetail stays null. transferDetail likewise stays null when the
                    // entity's transferDetail is null.
                    DecDepositDetailDM(
                        originFullName = it.originFullName ?: "",
                        originAccountName = it.originAccountName ?: "",
                        originAccountNumber = it.originAccountNumber ?: "",
                        originAccountType = it.originAccountType ?: "",
                        originDocumentNumber = it.originDocumentNumber ?: "",
                        originDocumentType = it.originDocumentType ?: ""
                    )
                },
            transferDetail = entity.transferDetail?.toDM(),
            appOperationId = entity.appOperationId ?: 0L
        )
    }
}
