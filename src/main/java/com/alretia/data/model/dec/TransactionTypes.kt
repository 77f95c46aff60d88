/*
 * Pairs each transaction type with its string value.
 */
package com.alretia.data.model.dec

enum class TransactionTypes(val transactionType: String) {
    DEPOSIT(transactionType = "DEPOSIT"),
    WITHDRAW(transactionType = "WITHDRAW"),
    REFUND(transactionType = "REFUND"),
    HOLD(transactionType = "HOLD"),
    TRANSFER(transactionType = "TRANSFER"),
    /**
     * The value omits the underscore, unlike the constant name.
     */
    HOLD_CASH_OUT(transactionType = "HOLD_CASHOUT")
}
