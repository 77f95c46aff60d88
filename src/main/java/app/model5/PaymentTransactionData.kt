/*
 * Plain value holder for a payment transaction, whose securityCode may be null.
 */
package app.model5

data class PaymentTransactionData(
    val transactionId: Long,
    val paymentMethodId: Int,
    val securityCode: String?,
    val provider: String,
)
