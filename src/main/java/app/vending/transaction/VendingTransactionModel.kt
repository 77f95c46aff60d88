/*
 * Holds a vending-machine transaction, read from the arguments under LIST_PAYMENT_ITEM or later
 * replaced through updateTransaction. Every read of the summary, total, address or product lists
 * derives its value from the current transaction. The builder is created on the first list read,
 * and with no transaction each getter returns an empty or zero value.
 */
package app.vending.transaction

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import app.checkout.summary.CartSummaryBuilder
import app.payment.FentevoPaymentInfo
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM

class VendingTransactionModel(appResources: ResourceAccess, arguments: Arguments?) {

    private val productMapper by lazy {
        CartSummaryBuilder(appResources)
    }
    var transaction: VMTransactionDM? = null
        private set
    init {
        if (arguments != null) {
            transaction = arguments.getParcelable<VMTransactionDM>("LIST_PAYMENT_ITEM")
        }
    }

    val summary: FentevoPaymentInfo
        get() = if (transaction != null) {
            FentevoPaymentInfo(
                transaction!!.id, transaction!!.totalAmount.toFloat(),
                transaction!!.businessAddress
            )
        } else {
            // The fallback summary uses id 0, amount 0 and an empty address when no transaction is
            // held.
            FentevoPaymentInfo(0, 0f, "")
        }

    val productItems: ArrayList<Any>
        get() = transaction?.let {
            productMapper.buildSummaryItems(it.products, it.totalAmount)
        } ?: arrayListOf()

    val totalAmount: Float
        get() = if (transaction != null) {
            transaction!!.totalAmount.toFloat()
        } else {
            0f
        }

    val businessAddress: String
        get() = transaction?.businessAddress ?: ""

    val displayProducts: ArrayList<Any>
        get() = ArrayList(transaction?.let {
            productMapper.buildProductLines(it.products)
        } ?: listOf())

    fun updateTransaction(vmTransactionDM: VMTransactionDM) {
        transaction = vmTransactionDM
    }

}
