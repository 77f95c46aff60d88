/*
 * Holds a button label, message, icon id, CVV length, a card-info flag and optional installment
 * details.
 */
package app.payment.vm

data class BankCardDataVM(
    val btnLabel: String,
    val message: String,
    val idIcon: Int,
    val cvvLength: Int,
    val showCardInfo: Boolean,
    val installment: InstallmentDataVM?
)
