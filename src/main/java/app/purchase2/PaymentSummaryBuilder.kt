/*
 * Turns payment feedback data into an ordered list of rows for a post-payment summary. The rows
 * are product rows or a single subtotal row, a processed tip, reward and discount rows bracketed
 * by dividers, a total row in financed or plain form, the payment breakdown and a tip error note.
 * The same pass sends analytics events for shown rewards, for discounts whose type passes
 * isAcaCode, for the purchase itself and for the seconds since the cache's last update. Fields set
 * during buildPaymentSummary hold the outcome for the getters, so the getters only mean something
 * after a build has run.
 */
package app.purchase2

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.arguments.ArgumentsBuilder
import app.analytics.AnalyticsTracker
import app.environment.CacheStore
import app.model2.AmountItem
import app.model2.FbItemBase
import app.model2.InstallmentItem
import app.model2.PaymentDivider
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model2.SectionDivider
import app.model2.TextItem
import app.model2.TextPriceItem
import app.model2.Transaction
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PaymentSummaryBuilder(private val appResources: ResourceAccess) {

    /**
     * Set at the end of each build: 1 when redemptions exist but the reward was not processed,
     * otherwise 0.
     */
    private var showSurcharge = 0
    private var isDiscountApplied = false
    /**
     * Only ever switched to true, so once any build sees a discount type accepted by isAcaCode,
     * the getter keeps reporting true for later builds on this instance.
     */
    private var hasAcaDiscount = false
    /**
     * Overwritten for each discount that has a description, so after a build it reflects only the
     * last such discount: its top flag, forced to false when its type passes isAcaCode.
     */
    private var hasTopDiscount = false
    /**
     * Copied from the feedback data at the start of each build; it picks the subtotal or
     * per-product layout and is part of the reward condition.
     */
    private var place: String = "NACH"

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any) =
        appResources.getFormattedString(resId, *formatArgs)

    fun isAcaDiscount() = hasAcaDiscount

    fun isDiscountApplied(): Boolean {
        return isDiscountApplied
    }
    /**
     * Trims the title.
     *
     * @return The trimmed title.
     */
    private fun trimItemName(title: String) =
        TextFormatter.trimTextWithEllipsis(title, 22)

    fun buildPaymentSummary(
        feedbackData: PaymentFeedbackData,
        isInstallmentPlansEnabled: Boolean,
        analyticsManager: AnalyticsTracker,
        cacheManager: CacheStore
    ): List<FbItemBase> {
        val items = arrayListOf<FbItemBase>()

        place = feedbackData.place

        // These three places show one subtotal row; any other place lists each product, with its
        // name cut by trimItemName.
        if (place == "STORE" || place == "BOXES" || place == "PAYMENT_LINK") {
            val productsTotal = TextPriceItem(
                getString(R.string.feedback_resumen),
                FormatUtils.formatCurrency(feedbackData.subTotal)
            )
            items.add(productsTotal)
        } else {
            feedbackData.products.forEach { product ->
                items.add(
                    TextPriceItem(
                        description = trimItemName(product.desc),
                        price = FormatUtils.formatCurrency(product.price)
                    )
                )
            }
        }

        val tip = feedbackData.tip
        // A tip row appears only for a processed tip; an unprocessed tip instead adds the error
        // text near the end of the list.
        tip?.let {
            if (tip.isTipProcessed) {
                val tipItem = TextPriceItem(
                    getString(R.string.feedback_tip),
                    FormatUtils.formatCurrency(tip.amount)
                )
                items.add(tipItem)
            }
        }

        var hasBenefit = false

        // This divider is always added after the product and tip rows, even when no reward or
        // discount follows.
        items.add(PaymentDivider)
        isDiscountApplied = feedbackData.isHasVoucher
        feedbackData.reward.forEach { reward ->
            if ((place == "PAYMENT_LINK" && reward.amount != 0.0) || (feedbackData.isRewardProcessed && reward.amount != 0.0)) {
                items.add(
                    AmountItem(
                        description = trimItemName(reward.description),
                        amount = FormatUtils.formatCurrency(FormatUtils.toNegative(reward.amount)),
                        flagged = reward.isTopDiscount,
                        label = reward.remainingDiscountDesc,
                        enabled = "YPF" == reward.type
                    )
                )
                // The logged amount is never positive: 150.0 is sent as -150.0, and -150.0 is sent
                // as is. Each shown reward also sets hasBenefit so that the closing divider is
                // added.
                analyticsManager.trackEvent(
                    "purchase_with_ypf_discount",
                    ArgumentsBuilder()
                        .putDouble(
                            "discount_amount",
                            if (reward.amount > 0) reward.amount * -1 else reward.amount
                        )
                )
                hasBenefit = true
            }
        }

        feedbackData.discount.forEach { discount ->
            if (discount.description.isNotEmpty()) {
                // Taking abs first and then negating makes every shown discount zero or below,
                // whatever sign the source uses: 200.0 and -200.0 both give -200.0.
                var discountAmount = abs(discount.amount)

                if (discountAmount > 0) {
                    discountAmount *= -1
                }

                val isACADiscount = isAcaCode(discount.type)

                if (isACADiscount) {
                    hasAcaDiscount = true
                    analyticsManager.trackEvent(
                        "purchase_with_ACA_discount",
                        ArgumentsBuilder()
                            .putDouble(
                                "discount_amount",
                                if (discount.amount > 0) discount.amount * -1 else discount.amount
                            )
                    )
                }

                hasTopDiscount = discount.isTopDiscount && !isACADiscount

                items.add(
                    AmountItem(
                        description = trimItemName(discount.description),
                        amount = FormatUtils.formatCurrency(FormatUtils.toNegative(discountAmount)),
                        flagged = discount.isTopDiscount,
                        label = discount.remainingDiscountDescription,
                        enabled = "YPF".equals(discount.type,true)
                    )
                )
            }
        }

        // The closing divider is added when any discount exists, even one skipped for an empty
        // description, or when a reward row was added.
        if (feedbackData.discount.isNotEmpty() || hasBenefit) {
            items.add(PaymentDivider)
        }

        // The financed total is used only when the feature flag is on, a plan id is set and more
        // than one installment was chosen; a count of 1 falls through to the plain total.
        if (isInstallmentPlansEnabled && feedbackData.installmentsPlanId > 0 && feedbackData.installments > 1) {
            val installmentDesc = getString(
                R.string.slctpymtmtd_installments_desc,
                feedbackData.installments,
                FormatUtils.formatCurrency(feedbackData.installmentAmount)
            )
            val total = getString(R.string.feedback_total)

            items.add(
                InstallmentItem(
                    description = total,
                    total = FormatUtils.formatCurrency(feedbackData.installmentsTotal),
                    financed = true,
                    installmentAmount = installmentDesc,
                    installmentDesc = getString(R.string.feedback_installment_desc)
                )
            )

        } else {
            // The first match wins: exactly two sub-payments gives 8, otherwise the disclaimer
            // flag gives 4, otherwise a present but unprocessed tip gives 16, and anything else
            // gives 24.
            val installments = if (feedbackData.subPaymentList?.size == 2) 8
            else if (feedbackData.showSollaRenDisclaimer) {
                4
            } else if (tip != null && !tip.isTipProcessed) 16
            else 24

            // A processed tip makes the shown total include the tip; otherwise the base total is
            // used, which also covers the case where no tip exists.
            val total = if (tip != null && tip.isTipProcessed)
                tip.totalAmountWithTip else feedbackData.total

            items.add(
                InstallmentItem(
                    description = getString(R.string.feedback_total),
                    total = FormatUtils.formatCurrency(total),
                    installments = installments
                )
            )
        }

        // With the disclaimer flag, the breakdown is a single account-money row for the full total
        // and the sub-payments are not listed.
        if (feedbackData.showSollaRenDisclaimer) {
            val accountMoneyLabel =
                appResources.getString(R.string.lbl_account_money)

            items.add(
                Transaction(
                    code = R.drawable.ic_ypf_dec,
                    description = accountMoneyLabel,
                    total = FormatUtils.formatCurrency(feedbackData.total)
                )
            )
            items.add(SectionDivider)
        } else {
            // Sub-payments keep their given order. The second one also gets quantity 24, which
            // changes the same object that is still referenced by the feedback data.
            feedbackData.subPaymentList?.forEachIndexed { index, paymentDM ->
                items.add(paymentDM)
                if (index==1) {
                    paymentDM.quantity = 24
                }
            }
        }

        feedbackData.tip?.let { tip ->
            if (!tip.isTipProcessed) {
                items.add(TextItem(getString(R.string.feedback_tip_error_txt)))
            }
        }

        analyticsManager.trackEvent(
            "af_purchase",
            ArgumentsBuilder()
                .putFloat("af_revenue", feedbackData.total)
                .putString("af_currency", "ARS")
                .putString("place", feedbackData.place)
                .putString("screen_name", "payment_success_screen")
        )

        // The elapsed time is truncated to whole seconds before logging; for example, 90,500 ms
        // since the cache's last update is sent as "90".
        val timeDiff = Date().time - cacheManager.getLastUpdate()
        val timeHuman = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
        analyticsManager.trackEvent(
            "payment_interval",
            ArgumentsBuilder().putString("time", timeHuman.toString())
        )

        showSurcharge = if (!feedbackData.isRewardProcessed && feedbackData.hasRedemptions) 1 else 0

        return items
    }

    /**
     * A null code gives false; only the two exact strings listed count, and the comparison is
     * case-sensitive.
     */
    private fun isAcaCode(code: String?): Boolean {
        return code?.let {
            it == "ACA" || it == "ACA_OPESSA"
        } ?: false
    }
}
