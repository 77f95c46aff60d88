/*
 * Turns a devolution entity into DecMovementDM, the same domain model DecMovementMapper produces
 * for ordinary movements.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecDepositDetailDM
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.entity.DecDataDevolutionEntity
import com.alretia.data.model.dec.entity.toDM

/**
 * Fields a devolution lacks, such as traceNumber, status and currencyCode, are set to empty
 * strings. id comes from operationId and createdAt from operationDateTime, and a missing
 * appOperationId becomes 0.
 */
fun DecDataDevolutionEntity.toDomain(): DecMovementDM =
    DecMovementDM(
        id = operationId.orEmpty(),
        transactionType = type.orEmpty(),
        channel = channel.orEmpty(),
        traceNumber = "",
        amount = amount,
        createdAt = operationDateTime.orEmpty(),
        updatedAt = "",
        businessDate = "",
        status = "",
        externalId = "",
        currencyCode = "",
        depositDetail = depositDetail?.let {
            // Built only when depositDetail is present, with each null origin field turned into an
            // empty string.
            DecDepositDetailDM(
                originFullName = it.originFullName.orEmpty(),
                originAccountName = it.originAccountName.orEmpty(),
                originAccountNumber = it.originAccountNumber.orEmpty(),
                originAccountType = it.originAccountType.orEmpty(),
                originDocumentNumber = it.originDocumentNumber.orEmpty(),
                originDocumentType = it.originDocumentType.orEmpty()
            )
        },
        transferDetail = transferDetail?.toDM(),
        appOperationId = appOperationId ?: 0L,
    )
