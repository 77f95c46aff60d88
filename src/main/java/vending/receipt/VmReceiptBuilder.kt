/*
 * Builds the summary rows for a vending machine transaction: a product line with the formatted
 * total, a confirmation marker, then a total row. Strings are resolved through ResourceAccess, and
 * the result is a mixed list of row items for the caller to render.
 */
package vending.receipt

import app.android.resources.ResourceAccess
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.EditableAmountItem
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import java.util.Locale

class VmReceiptBuilder(private val appResources: ResourceAccess) {

    /**
     * Forwards the varargs with the spread operator so each argument reaches getFormattedString
     * individually instead of as one array.
     */
    private fun formatString(resourceId: Int, vararg args: Any): String {
        return appResources.getFormattedString(resourceId, *args)
    }

    /**
     * Genera la tira de descripción y ticket para el flujo de máquina de aire/agua.
     */
    fun buildSummaryRows(vmTransactionDM: VMTransactionDM): ArrayList<Any> {
        // Typed as Any so rows of different classes share one list; consumers must check each
        // item's type.
        val result = ArrayList<Any>()
        // first() throws NoSuchElementException when products is empty, and only the first product
        // is described even if there are more.
        val product = vmTransactionDM.products.first()

        // Locale.ROOT keeps uppercasing independent of device language; "air" becomes "AIR" and
        // gets the air text, while any other subCategory, such as "ice", falls to the water text.
        val type = product.subCategory.uppercase(Locale.ROOT)
        
        // The chosen product text is passed to TextFormatter.truncate with a limit of 28 before it
        // goes into the first row.
        val description = TextFormatter.truncate(
            if (type == "AIR") formatString(R.string.txt_product_air)
            else formatString(R.string.txt_product_water),
            28
        )

        val amount = FormatUtils.formatCurrency(vmTransactionDM.totalAmount)

        result.add(DescriptionAmountFlagItem(description, amount, false))
        result.add(ConfirmedFlagItem)
        // This row formats totalAmount again with the total label rather than reusing amount, so
        // it does not depend on the product row.
        result.add(
            EditableAmountItem(
                description = formatString(R.string.purchase_summary_total),
                amount = FormatUtils.formatCurrency(vmTransactionDM.totalAmount)
            )
        )
        
        return result
    }
}
