/*
 * Models the reply to the address update, which holds only a status string.
 */
package com.alretia.data.model.transferform.entity

data class TransferFormUserRs (
    val status: String
)
