/*
 * Turns the response entity into its domain model; JvmName sets the Java facade class name.
 */
@file:JvmName("TransferFormUserRsKt")

package com.alretia.data.model.transferform.entity

import com.alretia.data.model.transferform.domain.TransferFormUserDm

fun TransferFormUserRs.toDomain(): TransferFormUserDm {
    // Status is passed through unchanged as the constructor's first argument.
    return TransferFormUserDm(
        this.status
    )
}
