/*
 * Turns a vending-machine transaction into three summary rows, in order: a description and amount
 * row, a confirmed marker, and an editable total row with a localized label.
 */
package app.summary

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.EditableAmountItem
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter

class PurchaseSummaryBuilder(private val appResources: ResourceAccess) {

    private fun getResourceString(@StringRes resId: Int, vararg args: Any) =
        appResources.getFormattedString(resId, *args)

    fun buildSummaryItems(vmTransactionDM: VMTransactionDM): ArrayList<Any> {
        val resultItems = ArrayList<Any>()
        // Only the first product's title is used, passed with a 28-character limit; first() throws
        // NoSuchElementException when the product list is empty.
        val description: String = TextFormatter.trimTextWithEllipsis(vmTransactionDM.products.first().title, 28)
        val amount = FormatUtils.formatCurrency(vmTransactionDM.totalAmount).toString()
        resultItems.add(
            DescriptionAmountFlagItem(
                description,
                amount,
                false
            )
        )
        resultItems.add(ConfirmedFlagItem)
        val label = getResourceString(R.string.purchase_summary_total)
        // Formatted the same way as the first row's amount, so both rows show the transaction
        // total.
        val value = FormatUtils.formatCurrency(vmTransactionDM.totalAmount).toString()
        resultItems.add(
            EditableAmountItem(
                label,
                value
            )
        )
        return resultItems
    }
}
