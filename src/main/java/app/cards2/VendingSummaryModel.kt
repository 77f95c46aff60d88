/*
 * Turns an optional vending transaction into what a summary screen shows: a payment summary,
 * receipt rows built by a lazily created VmReceiptBuilder, and the business address. Each getter
 * reads transaction when it is called, so setting it updates all three. With no transaction, each
 * falls back to zero or empty values.
 */
package app.cards2

import app.android.resources.ResourceAccess
import app.dialog.PaymentInfo
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import vending.receipt.VmReceiptBuilder

class VendingSummaryModel(appResources: ResourceAccess) {

    private val appResources: ResourceAccess = appResources

    private val calculator by lazy { VmReceiptBuilder(appResources) }

    var transaction: VMTransactionDM? = null
    val transactionSummary: PaymentInfo
        get() {
            return if (transaction != null) {
                with(transaction!!) {
                    // totalAmount is converted to Float because PaymentInfo takes the amount as a
                    // Float.
                    PaymentInfo(id, totalAmount.toFloat(), businessAddress)
                }
            } else {
                PaymentInfo(0, 0.0f, "")
            }
        }
    val products : ArrayList<Any> get() {
        val summary = transaction?.let { calculator.buildSummaryRows(it) }
        return summary ?: ArrayList()
    }
    val businessAddress get() =  transaction?.businessAddress ?: ""

}
