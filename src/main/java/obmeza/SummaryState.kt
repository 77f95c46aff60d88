/*
 * Holds the vending transaction for the summary screen. From it, it derives the payment info, the
 * list items built by PurchaseSummaryBuilder and the business address, each with an empty or zero
 * fallback while no transaction is set.
 */
package obmeza

import app.android.resources.ResourceAccess
import app.payment.model.ObmeZaPaymentInfo
import app.summary.PurchaseSummaryBuilder
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM

class SummaryState(appResources: ResourceAccess) {

    fun buildSummary() = transaction?.run {
        ObmeZaPaymentInfo(id, totalAmount.toFloat(), businessAddress)
    } ?: ObmeZaPaymentInfo(0L, 0f, "")

    private val repository: PurchaseSummaryBuilder by lazy { PurchaseSummaryBuilder(appResources) }

    var transaction: VMTransactionDM? = null
        private set

    /**
     * A new list is built on every read.
     */
    val items: ArrayList<*>
        get() = transaction?.run {
            repository.buildSummaryItems(this)
        } ?: ArrayList<Any>()

    val address: String
        get() = transaction?.run {
            businessAddress ?: ""
        } ?: ""

    fun updateTransaction(vmTransactionDM: VMTransactionDM) {
        transaction = vmTransactionDM
    }
}
