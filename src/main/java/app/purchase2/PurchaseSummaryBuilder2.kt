/*
 * Builds and edits the row list for a purchase summary: product rows, discount rows, a product
 * title or a redemption benefit, ConfirmedFlagItem separators, an optional overflow item and a
 * total row. buildPurchaseSummary and buildRedemptionSummary create new lists. addRedemptionItem
 * and updateProductTitle swap between the title and a benefit in an existing list by counting back
 * from its end, and updateTotal rewrites the total in place. setProducts must be called first for
 * any title or benefit to use product data, and hasOverflowItems, set by buildPurchaseSummary,
 * changes the later index arithmetic.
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
import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import kotlin.math.abs

class PurchaseSummaryBuilder2(private val appResources: ResourceAccess) {

    /**
     * Becomes true once a summary build meets a fourth product and is never reset, so later edits
     * assume the overflow item sits near the end of the list.
     */
    private var hasOverflowItems: Boolean = false
    /**
     * Source of the first product for titles and benefits; it is set only through setProducts and
     * is independent of the product lists passed to the build methods.
     */
    private var products: List<PiProductDM>? = null
    private var hasAcaDiscount: Boolean = false

    private fun insertProductTitle(
        list: ArrayList<BaseRewardItem>,
        insertAt: Int,
        title: String
    ): ArrayList<BaseRewardItem> {
        // Both inserts use the same index, so the flag is pushed in ahead of the title: inserting
        // at 4 leaves the flag at 4 and the title at 5.
        list.add(insertAt, NamedToggleItem(title))
        list.add(insertAt, ConfirmedFlagItem)
        return list
    }

    private fun getFirstProduct(): PiProductDM? {
        return this.products?.firstOrNull()
    }

    private fun buildRedemptionItem(
        benefitDM: RedemptionDM,
        hasExtraInfo: Boolean = true
    ): RedemptionBenefitItem {
        val firstProduct = getFirstProduct()
        var title: String = ""
        var description: String = ""

        // With a product, the description is the product price after the benefit: amount 1000 with
        // discountValue 150 or -150 gives the formatted 850 in both cases.
        if (firstProduct != null) {
            title = firstProduct.title
            description = FormatUtils.formatCurrency(
                if (benefitDM.discountValue != 0f) firstProduct.amount - abs(benefitDM.discountValue)
                else firstProduct.amount
            )
        }

        // Without a product, the benefit's own title is used, and the description is the formatted
        // discount passed through toNegative, or blank when the discount is 0.
        if (firstProduct == null) {
            title = benefitDM.title
            description = benefitDM.let { rewardDM ->
                if (rewardDM.discountValue != 0f) {
                    FormatUtils.formatCurrency(FormatUtils.toNegative(rewardDM.discountValue))
                } else ""
            }
        }

        val trimmedTitle = TextFormatter.trimTextWithEllipsis(title, 22)
        return RedemptionBenefitItem(trimmedTitle, description, hasExtraInfo)

    }

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any) =
        appResources.getFormattedString(resId, *formatArgs)

    fun addRedemptionItem(
        list: ArrayList<BaseRewardItem>,
        redemption: RedemptionDM
    ): ArrayList<BaseRewardItem> {

        // replace reward if it is already present
        list.forEachIndexed { i, it ->
            if (it is RedemptionBenefitItem) {
                // Only the first benefit found is rebuilt, and the method returns at once, so
                // neither the title removal nor the index search runs on this path.
                list[i] = buildRedemptionItem(redemption)
                return list
            }
        }

        // remove product title if present
        list.firstOrNull {
            it is NamedToggleItem
        }?.let {
            list.remove(it)
        }

        // check if group has description/amount list
        val hasDescAmount = list.any {
            it is DescriptionAmountItem
        }

        // collect the description/amount flag items
        val flaggedItemCount = list.filterIsInstance<DescriptionAmountFlagItem>()
        // The end offset skips trailing rows: 3 with overflow, 1 when there are no product rows,
        // else 2. Example: [P1, P2, Flag, Flag, Total] after title removal gives 5 - 2 = 3; when
        // no branch matches, the benefit lands at index 3, between the two flags.
        val reversedIndex: Int =
            list.size - if (hasOverflowItems) 3 else if (flaggedItemCount.isEmpty()) 1 else 2
        // Reading the row before the insertion point needs reversedIndex to be at least 1; a
        // shorter list makes this access throw IndexOutOfBoundsException.
        val insertAt = list[reversedIndex - 1]

        // case 1
        if (flaggedItemCount.isEmpty() && insertAt is ConfirmedFlagItem) {
            // if confirmed mark in place, insert at first position
            list.add(0, buildRedemptionItem(redemption))
            return list
        }
        // if a flagged item precedes the insertion place, add a flag before the benefit
        else if (insertAt is DescriptionAmountFlagItem) {
            list.add(reversedIndex, ConfirmedFlagItem)
            // insert at flag index plus 1
            list.add(reversedIndex + 1, buildRedemptionItem(redemption))
            return list
        }
        // case 2
        else if (hasDescAmount) {
            val checkIndex = reversedIndex - 1
            // check for ConfirmedFlagItem at the insertion place
            val child = list[reversedIndex]
            // check for ConfirmedFlagItem one place before the insertion place
            val parent = list[checkIndex]
            // After discounts, removing the title leaves two flags side by side, and the first is
            // replaced by the benefit. Example: [P1, Flag, D1, Flag, Flag, Total] gives index 4
            // and becomes [P1, Flag, D1, Benefit, Flag, Total].
            if (child is ConfirmedFlagItem && parent is ConfirmedFlagItem) {
                list.removeAt(checkIndex)
                list.add(checkIndex, buildRedemptionItem(redemption))
                return list
            }
        }

        // in place
        list.add(reversedIndex, buildRedemptionItem(redemption))
        return list
    }

    fun hasAcaDiscount(): Boolean {
        return hasAcaDiscount
    }

    fun buildPurchaseSummary(
        purchaseProduct: List<PiProductDM>?,
        discounts: List<DiscountsDM>?,
        totalAmount: Float,
        showRedemptionText: Boolean
    ): ArrayList<BaseRewardItem> {

        val purchaseSummary = ArrayList<BaseRewardItem>()

        purchaseProduct?.forEachIndexed() { i: Int, it: PiProductDM ->
            // only the first three products are listed
            if (i < 3)
                // Only indexes 0 to 2 become rows. The third row is flagged when four or more
                // products exist, and any later product only sets hasOverflowItems.
                purchaseSummary.add(
                    DescriptionAmountFlagItem(
                        TextFormatter.trimTextWithEllipsis(
                            it.title,
                            22
                        ),
                        FormatUtils.formatCurrency(it.amount), i == 2 && purchaseProduct.size >= 4
                    )
                )
            else hasOverflowItems = true
        }

        // insert flag item only if there is at least
        // one entry
        if (purchaseSummary.isNotEmpty())
            purchaseSummary.add(ConfirmedFlagItem)

        var hasDiscounts = false

        discounts?.forEach {
            // This is a substring test of the literal against the alliance's string form, not an
            // equality test, and it only ever sets the field to true.
            if ("ACA".contains(it.alliance.toString())) {
                hasAcaDiscount = true
            }
            purchaseSummary.add(
                DescriptionAmountItem(
                    TextFormatter.trimTextWithEllipsis(
                        it.description,
                        22
                    ),
                    FormatUtils.formatCurrency(FormatUtils.toNegative(it.amountDiscount))
                )
            )
            hasDiscounts = true
        }
        // process product item
        this.getFirstProduct()?.let {
            if (hasDiscounts)
                purchaseSummary.add(ConfirmedFlagItem)
            purchaseSummary.add(
                NamedToggleItem(
                    it.title,
                    showRedemptionText
                )
            )
            if (!hasDiscounts)
                purchaseSummary.add(ConfirmedFlagItem)
        }
        // insert flag item only if there is at least
        // any discounts added
        if (hasDiscounts)
            purchaseSummary.add(ConfirmedFlagItem)

        if (hasOverflowItems) {
            // The overflow item is built from the summary as it stands, before the total row, so
            // it sits just ahead of the total.
            val items = ParcelableListItem(purchaseSummary)
            purchaseSummary.add(items)
        }
        // add total list item
        purchaseSummary.add(
            EditableAmountItem(
                getString(
                    R.string.purchase_summary_total
                ), FormatUtils.formatCurrency(totalAmount)
            )
        )

        return purchaseSummary
    }

    fun buildRedemptionSummary(
        purchaseProduct: List<PiProductDM>?,
        discounts: List<DiscountsDM>?,
        redemption: RedemptionDM?
    ): ArrayList<BaseRewardItem> {

        val purchaseSummary = ArrayList<BaseRewardItem>()

        // add items views
        purchaseProduct?.forEach {
            // Unlike the purchase summary, every product is listed here, with no limit of three
            // and no overflow tracking.
            purchaseSummary.add(
                DescriptionAmountFlagItem(
                    TextFormatter.trimTextWithEllipsis(
                        it.title,
                        22
                    ), FormatUtils.formatCurrency(it.amount)
                )
            )
        }

        // without a redemption benefit, show the first product without amount
        if (redemption == null) {

            // Without a benefit, the first product from setProducts is added as a further row with
            // "--" in place of its amount.
            getFirstProduct()?.let {
                purchaseSummary.add(
                    DescriptionAmountFlagItem(
                        TextFormatter.trimTextWithEllipsis(
                            it.title,
                            22
                        ), "--"
                    )
                )
            }
        }

        // if discounts not null nor empty
        // add confirmed flag to feedback as
        // separator
        discounts?.let {
            if (it.isNotEmpty())
                purchaseSummary.add(ConfirmedFlagItem)
            it.forEach {
                // The discount amount is converted to Double before toNegative is applied, unlike
                // in buildPurchaseSummary.
                purchaseSummary.add(
                    DescriptionAmountItem(
                        TextFormatter.trimTextWithEllipsis(
                            it.description,
                            22
                        ),
                        FormatUtils.formatCurrency(FormatUtils.toNegative(it.amountDiscount.toDouble()))
                    )
                )
            }
        }

        // if a redemption benefit is present
        // add flag just before benefit if
        // group is not present
        redemption?.let {
            // The flag is added only when no discount block has already put a separator in front;
            // the benefit is built with hasExtraInfo set to false.
            if (discounts.isNullOrEmpty())
                purchaseSummary.add(ConfirmedFlagItem)
            purchaseSummary.add(buildRedemptionItem(it, false))
        }

        return purchaseSummary
    }

    fun updateProductTitle(list: ArrayList<BaseRewardItem>): ArrayList<BaseRewardItem> {
        val redemptionBenefit = list.firstOrNull {
            it is RedemptionBenefitItem
        }

        // Only the first benefit is removed; the index is then worked out on the shorter list,
        // exactly as in addRedemptionItem.
        if (redemptionBenefit != null) list.remove(redemptionBenefit)

        val flaggedItemCount = list.filterIsInstance<DescriptionAmountFlagItem>()

        val reversedIndex: Int =
            list.size - if (hasOverflowItems) 3 else if (flaggedItemCount.isEmpty()) 1 else 2

        val product = this.getFirstProduct()

        // With no products set, nothing is inserted and only the flag cleanup below runs.
        product?.let {
            insertProductTitle(list, reversedIndex, it.title)
        }

        // Reverses addRedemptionItem: [P1, P2, Flag, Benefit, Flag, Total] becomes [P1, P2, Flag,
        // Flag, Total]. Index 3 then takes the flag and title, giving [P1, P2, Flag, Flag, Title,
        // Flag, Total], and the duplicate flag at 3 is dropped.
        if (list[reversedIndex] is ConfirmedFlagItem && list[reversedIndex - 1] is ConfirmedFlagItem) {
            list.removeAt(reversedIndex)
        }

        return list
    }

    /**
     * Must be called before building or editing so that titles and benefit prices can use the
     * first product; null makes them fall back to the benefit's own data.
     */
    fun setProducts(products: List<PiProductDM>?) {
        this.products = products
    }

    /**
     * Update total amount.
     *
     * @param purchaseSummaryVM the list of [purchase summary items][BaseRewardItem]
     * @param totalAmount the total amount to be updated
     */
    fun updateTotal(
        purchaseSummaryVM: ArrayList<BaseRewardItem>,
        totalAmount: Float
    ) {
        // Only the first total row is changed, in place; a list without one is left as it is.
        val item = purchaseSummaryVM.filterIsInstance<EditableAmountItem>().firstOrNull()
        // check if there is a total amount being displayed
        item?.let {
            it.amount = (FormatUtils.formatCurrency(totalAmount))
        }
    }
}
