/*
 * Builds the summary rows for a purchase. The rows are up to three product rows with titles cut to
 * 22 characters, a confirmed marker, a nested list holding the remaining products, and a final
 * total row. buildProductItems makes the plain rows for that nested list and can also be called on
 * its own.
 */
package app.purchase2

import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import app.model.parcelable.BaseRewardItem
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.EditableAmountItem
import app.model.parcelable.ParcelableListItem
import app.android.resources.ResourceAccess

class PiProductSummaryMapper(private val appResources: ResourceAccess) {

    /**
     * Reset at the start of each buildSummaryItems call. It becomes true only when there are four
     * or more products.
     */
    private var hasOverflow = false

    private fun getString(id: Int, vararg args: Any?): String {
        return appResources.getFormattedString(id, *args)
    }

    fun buildSummaryItems(decomposition: List<PiProductDM>?, totalCharged: Float): ArrayList<BaseRewardItem> {
        val summaryItems = ArrayList<BaseRewardItem>()
        hasOverflow = false
        // Only the first three products are listed; any further ones set the overflow flag
        decomposition?.forEachIndexed { index, product ->
            if (index < 3) {
                val description = TextFormatter.trimTextWithEllipsis(product.title, 22)
                val amount = FormatUtils.formatCurrency(product.amount)
                // With five products, the row at index 2 gets dots and products 4 and 5 go into
                // the nested list. With exactly three products, there are no dots and no nested
                // list.
                val hasDots = (index == 2 && decomposition.size >= 4)
                summaryItems.add(DescriptionAmountFlagItem(description, amount, hasDots))
            } else {
                hasOverflow = true
            }
        }
        // Added only when at least one product row exists.
        if (summaryItems.isNotEmpty()) {
            summaryItems.add(ConfirmedFlagItem)
        }
        if (hasOverflow) {
            summaryItems.add(ParcelableListItem(buildProductItems(decomposition?.drop(3))))
        }
        val total = getString(R.string.accumulation_summary_total)
        val totalAmount = FormatUtils.formatCurrency(totalCharged)
        // The total row is always last, so null or empty input still gives a one-item list with
        // only the total.
        summaryItems.add(EditableAmountItem(total, totalAmount))
        return summaryItems
    }

    /**
     * Makes one row per product with no dots flag, using the same trimming and currency format.
     * Null input gives an empty list.
     */
    fun buildProductItems(decomposition: List<PiProductDM>?): ArrayList<BaseRewardItem> {
        val productItems = ArrayList<BaseRewardItem>()
        decomposition?.forEach { product ->
            val description = TextFormatter.trimTextWithEllipsis(product.title, 22)
            val amount = FormatUtils.formatCurrency(product.amount)
            productItems.add(DescriptionAmountFlagItem(description, amount))
        }
        return productItems
    }
}
