/*
 * Builds and edits the row list (BaseRewardItem) for a purchase summary screen: product rows,
 * discount rows, a redemption benefit row, ConfirmedFlagItem markers and a closing total row. Two
 * pieces of state link the methods. setProducts supplies the product whose title and price appear
 * in redemption and title rows. buildPurchaseSummary sets hasMoreProducts, which
 * updateRedemptionRow and removeRedemptionRow use to find their insert position from the end of
 * the list. Those two methods assume a list shaped by buildPurchaseSummary, so setProducts and
 * buildPurchaseSummary should run first. The lists passed in are changed in place and also
 * returned.
 */
package app.purchase2

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.model.parcelable.BaseRewardItem
import app.model.parcelable.ConfirmedFlagItem
import app.model.parcelable.DescriptionAmountFlagItem
import app.model.parcelable.DescriptionAmountItem
import app.model.parcelable.EditableAmountItem
import app.model.parcelable.NamedToggleItem
import app.model.parcelable.ParcelableListItem
import app.model.parcelable.RedemptionBenefitItem
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import kotlin.math.absoluteValue

class PurchaseSummaryBuilder(
    private val appResources: ResourceAccess
) {

    private var products: List<ProductsPLDM>? = null
    /**
     * True when buildPurchaseSummary received more than three products; the later edits then shift
     * their insert point by three rows instead of one or two.
     */
    private var hasMoreProducts = false
    private var hasAcaAlliance = false

    private fun getString(@StringRes resId: Int, vararg args: Any): String =
        appResources.getFormattedString(resId, *args)

    private fun getFirstProduct(): ProductsPLDM? = products?.firstOrNull()


    /**
     * Both items go in at the same index, so the marker ends up just before the title row.
     */
    private fun insertTitleRow(list: ArrayList<BaseRewardItem>, index: Int, title: String): ArrayList<BaseRewardItem> {
        list.add(index,NamedToggleItem(title))
        list.add(index, ConfirmedFlagItem)
        return list
    }

    /**
     * With a first product, the value is its price less the absolute discount. For example, price
     * 1000 and discountValue -150 give 850 formatted. Without a product, the redemption's own
     * title and negated discount are shown. Titles are cut to 22 characters.
     */
    private fun buildRedemptionRow(
        redemption: RedemptionDM,
        isSelected: Boolean = true
    ): RedemptionBenefitItem {
        val product = getFirstProduct()

        val title: String
        val value: String

        if (product != null) {
            title = product.title
            val price = product.price
            val amount = if (redemption.discountValue != 0f) {
                price - redemption.discountValue.absoluteValue
            } else price
            value = FormatUtils.formatCurrency(amount.toDouble())
        } else {
            title = redemption.title
            value = if (redemption.discountValue != 0f) {
                FormatUtils.formatCurrency(FormatUtils.toNegative(redemption.discountValue))
            } else ""
        }

        // A zero amount is shown as an empty value
        val finalValue = if (value == "\$\u00a00") "" else value

        return RedemptionBenefitItem(
            nameRedemption = TextFormatter.trimTextWithEllipsis(title, 22),
            valueBenefit = finalValue,
            isRedeemed = isSelected
        )
    }

    /**
     * An existing redemption row is replaced in place and the method returns early. Otherwise the
     * first NamedToggleItem is removed and a new row is placed near the end of the list.
     */
    fun updateRedemptionRow(
        list: ArrayList<BaseRewardItem>,
        redemption: RedemptionDM
    ): ArrayList<BaseRewardItem> {

        list.forEachIndexed { index, item ->
            if (item is RedemptionBenefitItem) {
                list[index] = buildRedemptionRow(redemption)
                return list
            }
        }

        list.find { it is NamedToggleItem }?.let { list.remove(it) }

        val hasAmount = list.any { it is DescriptionAmountItem }
        val confirmedCount = list.filterIsInstance<DescriptionAmountFlagItem>().size

        // Rows counted back from the end: 3 when hidden products add a list row before the total,
        // 1 when there are no product rows, and 2 otherwise. For example, size 6 with product rows
        // gives index 4. The list must be long enough that this index is at least 1, because the
        // item before it is read next.
        val insertIndex = list.size - when {
            hasMoreProducts -> 3
            confirmedCount == 0 -> 1
            else -> 2
        }

        val previousItem = list[insertIndex - 1]

        return when {
            // With no product rows and a marker just before the insert point, the row goes to the
            // top of the list instead.
            confirmedCount == 0 && previousItem is ConfirmedFlagItem -> {
                list.add(0, buildRedemptionRow(redemption))
                list
            }
            // Directly after a product row, a marker is inserted first and the redemption row
            // follows it.
            previousItem is DescriptionAmountFlagItem -> {
                list.add(insertIndex, ConfirmedFlagItem)
                list.add(insertIndex + 1, buildRedemptionRow(redemption))
                list
            }
            // Two markers side by side: the earlier one is replaced by the redemption row instead
            // of adding another row.
            hasAmount &&
                    list[insertIndex] is ConfirmedFlagItem &&
                    list[insertIndex - 1] is ConfirmedFlagItem -> {
                list.removeAt(insertIndex - 1)
                list.add(insertIndex - 1, buildRedemptionRow(redemption))
                list
            }
            else -> {
                list.add(insertIndex, buildRedemptionRow(redemption))
                list
            }
        }
    }

    /**
     * hasMoreProducts is reset so a rebuild does not keep an earlier result. Only the first three
     * products get rows. The third is flagged when there are four or more, so five products give
     * rows 0–2, with row 2 flagged, and set hasMoreProducts.
     */
    fun buildPurchaseSummary(
        listProduct: List<ProductsPLDM>,
        discounts: List<DiscountsDM>?,
        total: Float
    ): ArrayList<BaseRewardItem> {

        val listItems = arrayListOf<BaseRewardItem>()

        hasMoreProducts = false

        listProduct.forEachIndexed { index, product ->
            when {
                index < 3 -> {
                    listItems.add(
                        DescriptionAmountFlagItem(
                            description = TextFormatter.trimTextWithEllipsis(product.title, 22),
                            amount = FormatUtils.formatCurrency(product.totalPrice.toDouble()),
                            isFlagged = (index == 2) && listProduct.size >= 4
                        )
                    )
                }
                else -> hasMoreProducts = true
            }
        }

        // A marker follows the product rows only when there are any.
        if (listItems.isNotEmpty()) {
            listItems.add(ConfirmedFlagItem)
        }

        var hasDiscount = false

        discounts?.forEach { discount ->
            if ("ACA".contains(discount.alliance.toString())) {
                hasAcaAlliance = true
            }

            // Each discount is shown as a negated amount.
            listItems.add(
                DescriptionAmountItem(
                    description = TextFormatter.trimTextWithEllipsis(discount.description, 22),
                    amount = FormatUtils.formatCurrency(FormatUtils.toNegative(discount.amountDiscount))
                )
            )

            hasDiscount = true
        }

        // The first product's title row is added with its toggle off. With discounts, a marker
        // precedes it and another follows at the check below. Without discounts, a single marker
        // follows it.
        getFirstProduct()?.let {

            if(hasDiscount)
                listItems.add(ConfirmedFlagItem)

            listItems.add(
                NamedToggleItem(
                    it.title,
                    false
                )
            )

            if(!hasDiscount)
                listItems.add(ConfirmedFlagItem)

        }

        if (hasDiscount) {
            listItems.add(ConfirmedFlagItem)
        }

        // Added only when products beyond the third exist, placed just before the total row.
        if (hasMoreProducts) {
            listItems.add(ParcelableListItem(listItems))
        }

        // The total row is always last; updateTotal later finds it by type.
        listItems.add(
            EditableAmountItem(
                description = getString(R.string.purchase_summary_total),
                amount = FormatUtils.formatCurrency(total)
            )
        )

        return listItems
    }

    /**
     * Unlike buildPurchaseSummary, every product gets a row and hasMoreProducts is left untouched.
     * Without a redemption, a placeholder row with "--" uses the first product's title. A
     * redemption row is added unselected, after a marker only when there are no discounts.
     */
    fun buildProductSection(
        listProduct: List<ProductsPLDM>,
        discounts: List<DiscountsDM>?,
        discountRedemption: RedemptionDM? = null
    ): ArrayList<BaseRewardItem> {

        val listItems = arrayListOf<BaseRewardItem>()

        listProduct.forEach { product ->
            listItems.add(
                DescriptionAmountFlagItem(
                    description = TextFormatter.trimTextWithEllipsis(product.title, 22),
                    amount = FormatUtils.formatCurrency(product.totalPrice.toDouble())
                )
            )
        }

        if(discountRedemption==null) {
            getFirstProduct()?.let {
                listItems.add(
                    DescriptionAmountFlagItem(
                        description = TextFormatter.trimTextWithEllipsis(it.title, 22),
                        amount = "--"
                    )
                )
            }
        }

        discounts?.let { discountList ->
            if (discountList.isNotEmpty()) {
                listItems.add(ConfirmedFlagItem)
            }

            discountList.forEach { discount ->
                listItems.add(
                    DescriptionAmountItem(
                        description = TextFormatter.trimTextWithEllipsis(discount.description, 22),
                        amount = FormatUtils.formatCurrency(FormatUtils.toNegative(discount.amountDiscount))
                    )
                )
            }
        }

        discountRedemption?.let { redemption ->
            if (discounts.isNullOrEmpty()) {
                listItems.add(ConfirmedFlagItem)
            }

            listItems.add(buildRedemptionRow(redemption, false))
        }

        return listItems
    }

    /**
     * Undoes updateRedemptionRow: the redemption row is removed, and the title row with its marker
     * is put back at the same end-relative index, computed after the removal.
     */
    fun removeRedemptionRow(list: ArrayList<BaseRewardItem>): ArrayList<BaseRewardItem> {

        list.find { it is RedemptionBenefitItem }?.let {
            list.remove(it)
        }

        val confirmedCount = list.filterIsInstance<DescriptionAmountFlagItem>().size

        val insertIndex = list.size - when {
            hasMoreProducts -> 3
            confirmedCount == 0 -> 1
            else -> 2
        }

        getFirstProduct()?.let {
            insertTitleRow(list, insertIndex, it.title)
        }

        // This checks the newly inserted marker against the item before it and drops the new
        // marker when that item is also a marker. Without a first product, it checks whatever rows
        // already sit there.
        if (list[insertIndex] is ConfirmedFlagItem &&
            list[insertIndex - 1] is ConfirmedFlagItem
        ) {
            list.removeAt(insertIndex)
        }

        return list
    }

    /**
     * Must be called before any builder that relies on the first product's title or price.
     */
    fun setProducts(products: List<ProductsPLDM>?) {
        this.products = products
    }

    /**
     * Only the first EditableAmountItem has its amount rewritten in place; if there is none,
     * nothing changes.
     */
    fun updateTotal(purchaseSummaryVM: ArrayList<BaseRewardItem>, total: Float) {
        purchaseSummaryVM
            .filterIsInstance<EditableAmountItem>()
            .firstOrNull()
            ?.amount = FormatUtils.formatCurrency(total)
    }
}
