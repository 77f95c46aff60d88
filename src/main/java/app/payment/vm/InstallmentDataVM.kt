/*
 * Holds installment display strings with an untyped, non-null pair of values.
 */
package app.payment.vm

import kotlin.Pair

data class InstallmentDataVM(
    val bankName: String,
    val cardMask: String,
    val description: String,
    val amount: String,
    val pair: Pair<Any, Any>

)
