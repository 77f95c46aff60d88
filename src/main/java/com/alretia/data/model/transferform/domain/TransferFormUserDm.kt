/*
 * Domain model that carries a single non-null status string.
 */
package com.alretia.data.model.transferform.domain

data class TransferFormUserDm(
    val status: String
)
