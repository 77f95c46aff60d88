/*
 * Builds the rows of a checkout summary list: one row per product with its title, quantity and
 * line total, a confirmation marker, an optional nested list for extra products, and a final total
 * row. buildSummaryItems writes its own rows for the first three products and passes every product
 * after the third to buildProductLines, wrapped in a ParcelableListItem. The hasOverflow field
 * carries the overflow state between those two steps and is recomputed on each buildSummaryItems
 * call.
 */
package app.checkout.summary

import app.android.resources.ResourceAccess
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.EditableAmountItem
import app.model.parcelable.ParcelableListItem
import com.alretia.data.model.fentevo.domain.VMProductDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter

class CartSummaryBuilder(private val appResources: ResourceAccess) {

    private var hasOverflow = false

    private fun getString(resId: Int, vararg args: Any): String = appResources.getFormattedString(resId, *args)

    fun buildProductLines(listProduct: List<VMProductDM>): ArrayList<Any> {
        val items = ArrayList<Any>()
        listProduct.forEach { product ->
            val namePart = "${product.title}(${product.quantity.toInt()})"
            // The name plus quantity, for example "Milk(2)", is cut to at most 28 characters with
            // an ellipsis.
            val truncated = TextFormatter.trimTextWithEllipsis(namePart, 28)
            // The line total multiplies by the quantity after truncating it to Int, so a quantity
            // of 2.7 at 10.0 gives 20.0.
            val amount = FormatUtils.formatCurrency(product.unitPrice.toDouble() * product.quantity.toInt()).toString()
            items.add(DescriptionAmountFlagItem(truncated, amount, false))
        }
        return items
    }

    fun buildSummaryItems(listProduct: List<VMProductDM>, totalFinal: Double): ArrayList<Any> {
        val items = ArrayList<Any>()
        // Reset first so that an overflow from an earlier call is not carried into this list.
        this.hasOverflow = false

        listProduct.forEachIndexed { index, product ->
            // Only the first three products get their own line
            if (index < 3) {
                val namePart = "${product.title}(${product.quantity.toInt()})"
                val truncated = TextFormatter.trimTextWithEllipsis(namePart, 28)
                val amount = FormatUtils.formatCurrency(product.unitPrice.toDouble() * product.quantity.toInt()).toString()
                // Only the third row gets the margin flag, and only when a fourth product exists,
                // meaning the nested overflow list will follow it.
                val needsMargin = (index == 2) && (listProduct.size >= 4)
                items.add(DescriptionAmountFlagItem(truncated, amount, needsMargin))
            } else {
                this.hasOverflow = true
            }
        }

        // The confirmation marker is added on every call, after the product rows, even when the
        // product list is empty.
        items.add(ConfirmedFlagItem)

        // With five products, products four and five go into the nested list, placed after the
        // confirmation marker and before the total.
        if (hasOverflow) {
            @Suppress("UNCHECKED_CAST")
            items.add(ParcelableListItem(buildProductLines(listProduct.drop(3)) as List<android.os.Parcelable?>))
        }

        val totalItem = EditableAmountItem(getString(R.string.purchase_summary_total), FormatUtils.formatCurrency(totalFinal).toString())
        items.add(totalItem)

        return items
    }
}
