/*
 * Converts a movement into a transfer response: missing values become empty strings, status fills
 * two slots, and appOperationId is passed both as a number and as text.
 */
package com.alretia.data.model.dec.domain

fun DecMovementDM.toTransferDecDM(): TransferDecRsDM {

    return TransferDecRsDM(
        appOperationId,
        "",
        createdAt,
        "",
        "",
        amount,
        "",
        appOperationId.toString(),
        status,
        status,
        TransferToRsDM(transferDetail?.accountNumber ?: "",
            "",
            transferDetail?.fullName ?: "",
            transferDetail?.accountNumber ?: ""),
        transferDetail?.coelsaId ?: ""
    )
}
