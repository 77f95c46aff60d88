/*
 * Payment list item that pairs a PmYpfDecDM with a balance string and passes its enabled and
 * visible flags to BasePaymentVM.
 */
package app.payment.vm

import com.alretia.data.model.wallet.domain.PmYpfDecDM

class YpfDecPaymentVM(
    enInit: Boolean,
    viInit: Boolean,
    private val pmYpfDecDM: PmYpfDecDM,
    private var balance: String,
) : BasePaymentVM(enInit, viInit) {

    fun getPmYpfDec(): PmYpfDecDM = pmYpfDecDM
    fun getBalance(): String = balance
}
