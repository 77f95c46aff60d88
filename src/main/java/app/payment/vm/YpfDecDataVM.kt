/*
 * Holds display values for a Dec payment; showCvv defaults to false when omitted.
 */
package app.payment.vm

data class YpfDecDataVM(val btnLabel: String,
    val footerMsg: String,
    val amountToPay: String,
    val enableBtn: Boolean,
                            val showCvv:Boolean=false)
