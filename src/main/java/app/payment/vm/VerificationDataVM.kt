/*
 * Holds a button-enabled flag, a CVV visibility flag and a display text.
 */
package app.payment.vm

data class VerificationDataVM(
    val btnEnabled: Boolean,
    val cvvVisible: Boolean,
    val text: String
)
