/*
 * Holds the state behind a payment-intention checkout. That state is the QR and station details
 * from arguments, the intention data, the filtered redemptions with their reward cards, the
 * discounts and the wallet balance. restoreFromBundle must run before anything reads qrDetail or
 * stationDetail, because both are lateinit and throw when unset. setPiData then derives the
 * product list, filters and marks redemptions, builds the reward cards and rebuilds the
 * applied-redemption summary through PurchaseSummaryBuilder2. getAmountToPay is recomputed on
 * every call from the intention amount, the first blocker, the selected redemption and the active
 * discounts. Builders turn this state into payment parameters, the request, feedback data and
 * dialogs.
 */
package app.accumulation2

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import app.common.enums.IrrecoverableErrorModal
import app.common.enums.PaymentFailureReason
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.payment.vm.SollaRenVM
import app.paymentintent.PaymentIntentionData
import app.presentation.mapper.RedemptionItemsMapper
import app.purchase2.PaymentDetailMapper
import app.purchase2.PurchaseSummaryBuilder2
import app.purchase2.RewardMapper
import app.security2.SecurityDialogWrapper
import cards2.BaseCard
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.briberex.domain.FuelStationDetailDM
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.WalletAndBalance
import dialogs.PurchasePaymentInfo
import dialogs.TotalComposition
import items.ListItem
import app.model.parcelable.BaseRewardItem
import kotlin.math.abs

class PaymentIntentionViewModel(
    private val appResources: ResourceAccess,
    private val isStore: Boolean,
) {
    /**
     * Null means no wallet: canUseWallet is then false and getWalletRemainingAmount returns the
     * full amount to pay.
     */
    private var walletAndBalance: WalletAndBalance? = null
    /**
     * Its place value ("STORE", "FUEL_LOT", "BOXES") selects the error types, the busy dialog
     * texts and the wallet summary flag.
     */
    lateinit var qrDetail: QrDetailDM
        private set
    /**
     * When true, buildPaymentParams charges the amount left after the wallet instead of the full
     * amount.
     */
    private var walletOnly = false

    /**
     * True when the intention carries a non-empty productMatchBlockers list; set at the end of
     * setPiData.
     */
    private var hasDiscounts = false
    /**
     * -1 means no selection. The same index is used into both redemptions and rewardItems.
     */
    private var selectedIndex = -1
    private var redemptions: List<RedemptionDM>? = null
    private var piData: PaymentIntentionData? = null
    /**
     * Written as a side effect of computeRemainingAmount, so it only reflects the latest
     * getAmountToPay call.
     */
    private var savedAmount = 0f
    /**
     * Chooses discountsMatch over discounts in getActiveDiscounts.
     */
    private var discountsApplied = false
    private lateinit var stationDetail: FuelStationDetailDM
    private var products: List<PiProductDM>? = null
    private var rewardCalculator = PurchaseSummaryBuilder2(appResources)
    /**
     * Mutated in place by rewardCalculator and returned as-is by getAppliedRedemptions, so callers
     * see later rebuilds.
     */
    private val appliedRedemptions = arrayListOf<BaseRewardItem>()

    var rewardItems: List<BaseCard> = ArrayList()
        private set

    // ── Private Computation Helpers ─────────────────────────────────────────

    private fun computeRemainingAmount(data: PaymentIntentionData, selected: RedemptionDM?): Float {
        // Example: amount 100 with a blocker of -20 gives 80. A non-blocker redemption worth 10
        // then gives 70 and savedAmount 30. A blocker redemption worth 15 instead gives 80 + 20 -
        // 15 = 85 and savedAmount 15. Discounts of 5 are taken off only at the end.
        var totalAmount = data.piRs.amount

        // Blocker penalty
        var blockerValue = 0f
        // Reset before any early use so a stale saving from an earlier selection never survives.
        savedAmount = 0f
        // Only the first blocker counts toward the penalty.
        val blocker = data.productMatchBlockers?.firstOrNull()
        if (blocker != null) {
            blockerValue = abs(blocker.amount.toFloat())
            totalAmount += -blockerValue
        }

        // Redemption adjustments
        if (selected != null) {
            // A blocker redemption adds back the blocker penalty and charges its own discount in
            // its place.
            if (selected.isBlocker) {
                totalAmount += abs(blockerValue) - abs(selected.discountValue)
            } else {
                totalAmount += -abs(selected.discountValue)
            }
        }

        // Subtract all active discounts (match or fallback)
        savedAmount = data.piRs.amount - abs(totalAmount)
        // Active discounts are subtracted after savedAmount is set, so savedAmount excludes them.
        return totalAmount - sumDiscounts(getActiveDiscounts(data))
    }

    private fun canUseWallet(): Boolean {
        val balance = walletAndBalance ?: return false
        return balance.isBalanceApplicable() && balance.isMixedChannelAllowed
    }

    /**
     * Example: with remaining 50 and minimum 10, a balance of 30 qualifies. A balance of 60 does
     * not, since it is not below the remaining amount, and neither does a balance of 0.5.
     */
    private fun WalletAndBalance.isBalanceApplicable(): Boolean {
        // Qualified because inside this WalletAndBalance extension the receiver is the wallet, not
        // the view model.
        val remaining = this@PaymentIntentionViewModel.getAmountToPay()
        val available = getAvailableBalance(this)
        return available >= 1f && available < remaining && remaining > getMinAmount()
    }

    /**
     * Rebuilds the summary from scratch, which drops any redemption item added by
     * applyRedemptionAt, so callers reapply the selection afterwards.
     */
    private fun refreshAppliedRedemptions() {
        appliedRedemptions.clear()
        piData?.let { data ->
            appliedRedemptions.addAll(buildPurchaseSummaryFor(data, !isStore))
        }
    }

    private fun buildRedemptionSummaryFor(data: PaymentIntentionData) =
        rewardCalculator.buildRedemptionSummary(
            purchaseProduct = products,
            discounts = getActiveDiscounts(data),
            redemption = getSelectedRedemption()
        )

    /**
     * The walletOnly parameter shadows the field; refreshAppliedRedemptions passes !isStore here.
     */
    private fun buildPurchaseSummaryFor(data: PaymentIntentionData, walletOnly: Boolean) =
        rewardCalculator.buildPurchaseSummary(
            purchaseProduct = products,
            discounts = getActiveDiscounts(data),
            totalAmount = getAmountToPay(),
            showRedemptionText = walletOnly,
        )

    /**
     * An index of -1 is ignored. Otherwise the redemption is added to the summary and the total is
     * updated with the amount that now includes that selection.
     */
    private fun applyRedemptionAt(index: Int) {
        if (index != -1) {
            redemptions?.get(index)?.let {
                rewardCalculator.addRedemptionItem(appliedRedemptions, it)
                rewardCalculator.updateTotal(appliedRedemptions, getAmountToPay())
            }
        }
    }

    /**
     * An empty list sums to 0.
     */
    private fun sumDiscounts(discounts: List<DiscountsDM>) =
        discounts.fold(0f) { acc, d -> acc + d.amountDiscount }

    private fun excludeDiscountedProducts(data: PaymentIntentionData): List<PiProductDM>? {
        val discountedProducts = data.productMatchBlockers
        // A product is dropped when any blocker equals it. With no blocker list, every
        // product is kept.
        return data.piRs.products?.filter { product ->
            discountedProducts == null ||
                    discountedProducts.none { it == product }
        }
    }

    private fun filterMatchingRedemptions(
        items: List<RedemptionDM>,
        amount: Float,
        productAmount: Float,
        minAmount: Float,
        productCount: Int
    ): ArrayList<RedemptionDM> {
        // Redemptions are kept only when their first reward has a non-empty price plan and the
        // intention has at least one product.
        val matching = arrayListOf<RedemptionDM>()

        items.forEach { redemption ->
            val firstReward = redemption.rewards?.firstOrNull()
            val pricePlan = firstReward?.pricePlan
            val hasPricePlan = !pricePlan.isNullOrEmpty()

            if (hasPricePlan && productCount > 0) {
                if (redemption.isMatch) {
                    // A matched redemption is measured against the amount of the product whose
                    // code it carries, falling back to productAmount. Example: a product of 40
                    // keeps a discount of 40 and drops one of 45.
                    val ownAmount = piData?.piRs?.products?.firstOrNull { p ->
                        p.code != null && p.code == redemption.productFullCode
                    }?.amount?.toFloat() ?: productAmount
                    if (abs(redemption.discountValue) <= ownAmount) {
                        matching.add(redemption)
                    }
                } else {
                    // Example: with amount 50 and minimum 10, a discount of 45 leaves 5 and is
                    // dropped. A discount of 50 leaves 0 and is kept only when there is exactly
                    // one product.
                    val diff = amount - abs(redemption.discountValue)
                    when {
                        diff >= minAmount -> matching.add(redemption)
                        diff == 0f && productCount == 1 -> matching.add(redemption)
                    }
                }

                // Set for every redemption that passes the price-plan check, whether or not it is
                // kept. isPiValid reads this flag.
                piData?.let { it.consumeReward = true }
            }
        }

        return matching
    }

    /**
     * Example: amount 50, balance 45, minimum 10 gives 5, which is raised to the minimum of 10.
     */
    private fun getWalletRemainingAmount(): Float {
        val balance = walletAndBalance ?: return getAmountToPay()
        val afterWallet = getAmountToPay() - getAvailableBalance(balance)
        return if (afterWallet >= getMinAmount()) afterWallet else getMinAmount()
    }

    /**
     * Reads only the first balance entry; a missing balance, entry or amount counts as 0.
     */
    private fun getAvailableBalance(balance: WalletAndBalance)
        = balance.decBalanceRsDM?.balances?.firstOrNull()?.availableAmount?.toFloat() ?: 0f

    private fun getDiscountTotal(): Float {
        val data = piData ?: return 0f
        return sumDiscounts(getActiveDiscounts(data))
    }
    private fun getActiveDiscounts(data: PaymentIntentionData) =
        if (discountsApplied) data.discountsMatch else data.discounts
    /**
     * 0 when no intention data is set.
     */
    private fun getMinAmount() = piData?.minAmount ?: 0f

    // ── Queries ─────────────────────────────────────────────────────────────
    private fun getBusyStatus() =
        if (qrDetail.place == "FUEL_LOT") "BUSY_STATION" else "BUSY_STORE"

    fun getWalletAndBalance(): WalletAndBalance? = walletAndBalance
    /**
     * Returns null with no selection. Otherwise it indexes the list stored by the latest
     * updateRedemptions call.
     */
    fun getSelectedRedemption() = if (selectedIndex >= 0) redemptions?.get(selectedIndex) else null
    fun getStationName() = stationDetail.nameStation
    /**
     * False until filterMatchingRedemptions finds a redemption with a price plan.
     */
    fun isPiValid() = piData?.consumeReward ?: false
    fun getPaymentIntentionId(): Long = piData?.piRs?.id ?: 0L
    fun getPaymentIntention(): PaymentIntentionRsDM? = piData?.piRs

    /**
     * toInt truncates, so an amount of 0.9 counts as fully paid.
     */
    fun isSingleProductFullyPaid() =
        piData?.piRs?.products?.size == 1 &&
        getAmountToPay().toInt() == 0

    fun hasAppliedRedemptions() = appliedRedemptions.isNotEmpty()
    /**
     * These three flags combine isStore, hasDiscounts and whether any reward cards exist, each in
     * its own way.
     */
    fun hasRewardsInStore() = !isStore && rewardItems.isNotEmpty()
    fun hasDiscountsWithNoRewards() = hasDiscounts && rewardItems.isEmpty()
    fun hasRewardsInFuel() = isStore && !hasDiscounts && rewardItems.isNotEmpty()
    fun isReadyToPay() = rewardCalculator.hasAcaDiscount()
    fun isPendingWithoutRedemption() = hasDiscounts && getSelectedRedemption() == null

    fun getFlowType() = stationDetail.flowType

    /**
     * Any place other than STORE or FUEL_LOT maps to the BOXES variant, as in
     * getCancelledErrorType.
     */
    val errorType: PaymentFailureReason
        get() = when (qrDetail.place) {
            "STORE" -> PaymentFailureReason.STORE_ERROR
            "FUEL_LOT" -> PaymentFailureReason.FUELING_ERROR
            else -> PaymentFailureReason.BOXES_ERROR
        }

    fun getCancelledErrorType(): PaymentFailureReason {
        return when (qrDetail.place) {
            "STORE" -> PaymentFailureReason.STORE_PI_CANCELLED
            "FUEL_LOT" -> PaymentFailureReason.FUELING_PI_CANCELLED
            else -> PaymentFailureReason.BOXES_PI_CANCELLED
        }
    }

    fun buildBusyDialog(): IrrecoverableErrorModal {
        // Every place other than FUEL_LOT uses the store texts.
        val isBusyStore = getBusyStatus() == "BUSY_STORE"
        val titleResId = if (isBusyStore) R.string.busy_store_point_title else R.string.busy_gas_point_title
        val bodyResId = if (isBusyStore) R.string.busy_store_point_message else R.string.busy_gas_point_message
        return IrrecoverableErrorModal(
            errorType,
            appResources.getString(titleResId),
            appResources.getString(bodyResId),
            false
        )
    }

    /**
     * Returns an empty list until setPiData has run.
     */
    fun getRedemptionOptions(): List<ListItem> =
        piData?.let { buildRedemptionSummaryFor(it) } ?: arrayListOf()

    /**
     * Example: amount 50, balance 30, minimum 10 gives remaining 20 and paid 30. The flag is true
     * only for the BOXES place.
     */
    fun buildWalletSummary(): SollaRenVM? {
        if (walletAndBalance == null || !canUseWallet()) return null
        val remaining = getWalletRemainingAmount()
        val paid = getAmountToPay() - remaining
        return SollaRenVM(
            paid,
            remaining,
            "BOXES" == qrDetail.place
        )
    }

    fun buildPaymentParams(): PurchasePaymentInfo {
        // Computed first because computing it refreshes savedAmount, which TotalComposition reads
        // below.
        val total = if (walletOnly) getWalletRemainingAmount() else getAmountToPay()
        return PurchasePaymentInfo(
            totalAmount = total,
            subTotalAmount = piData?.piRs?.amount ?: 0f,
            withIsRedemption = getSelectedRedemption() != null,
            stationName = getStationName(),
            pIId = getPaymentIntentionId(),
            universalId = piData?.piRs?.universalId ?: "",
            redemption = getSelectedRedemption(),
            fuelStationId = qrDetail.fuelStationId,
            qrPlace = qrDetail.place,
            fuelPump = qrDetail.fuelDispenser,
            products = piData?.piRs?.products,
            flowType = getFlowType(),
            isSollaRen = walletOnly,
            hasYerDiscount = piData?.piRs?.hasYerDiscount ?: false,
            totalComposition = TotalComposition(
                piData?.piRs?.amount ?: 0f,
                getDiscountTotal(),
                savedAmount
            )
        )
    }

    fun buildPaymentResult(paymentRs: PaymentRsDM): PaymentFeedbackData {
        return PaymentDetailMapper(appResources).mapPaymentDetail(
            paymentRs,
            buildPaymentParams()
        )
    }

    fun buildPaymentRequest(): PaymentsRq {
        return PaymentsRq().apply {
            setPaymentType("FULL_POINTS")
            setWalletPaymentMethodId(0)
            setPaymentIntentionId(this@PaymentIntentionViewModel.getPaymentIntentionId())
            // A matched redemption sends its product code with the rewards; others send an empty
            // code. With no rewards, no redemptions are set.
            getSelectedRedemption()?.let { redemption ->
                val redemptionCode = if (redemption.isMatch) redemption.productFullCode else ""
                redemption.rewards?.let {
                    setRedemptions(RewardMapper().mapToRewards(it, redemptionCode))
                }
            }
        }
    }

    fun buildActivationDialog() = SecurityDialogWrapper(
        appResources.getString(R.string.security_dialog_active_title),
        appResources.getString(R.string.security_dialog_active_message),
        appResources.getString(R.string.activate),
        true
    )

    fun buildInactiveDialog() = SecurityDialogWrapper(
        appResources.getString(R.string.security_dialog_inactive_title),
        appResources.getString(R.string.security_dialog_inactive_message),
        appResources.getString(R.string.understood),
        false
    )

    /**
     * Must run before any member that reads qrDetail or stationDetail.
     */
    fun restoreFromBundle(bundle: Arguments) {
        qrDetail = bundle.getParcelable("QR_DETAIL")
        stationDetail = bundle.getParcelable("STATION_DETAIL")

        // An empty flow type defaults to CHECK_IN.
        if (getFlowType().isEmpty()) {
            stationDetail.flowType = "CHECK_IN"
        }
    }

    // ── Commands ─────────────────────────────────────────────────────────────
    fun setWalletAndBalance(walletAndBalance: WalletAndBalance) { this.walletAndBalance = walletAndBalance }

    /**
     * The order matters: rewardCalculator needs the blockers before refreshAppliedRedemptions
     * builds the summary from products.
     */
    fun setPiData(_piData: PaymentIntentionData): Unit? {
        piData = _piData
        return _piData.let { data ->
            products =
                if (data.productMatchBlockers?.isEmpty() == true) data.piRs.products
                else excludeDiscountedProducts(data)

            updateRedemptions(data.redemptions)
            rewardCalculator.setProducts(data.productMatchBlockers)
            refreshAppliedRedemptions()
            hasDiscounts = data.productMatchBlockers.isNullOrEmpty().not()
        }
    }

    /**
     * Does nothing and returns null when no intention data is set. Otherwise it returns the
     * filtered list.
     */
    fun updateRedemptions(list: List<RedemptionDM>) = piData?.let { data ->
        val count = data.piRs.products?.size ?: 0
        var matchProductAmount = 0f

        // Marks each redemption whose code matches a product, mutating the caller's objects.
        // matchProductAmount ends as the amount of the last match found.
        list.forEach { rd ->
            data.piRs.products?.firstOrNull { p -> p.code != null && (p.code == rd.productFullCode) }?.let {
                matchProductAmount = it.amount.toFloat()
                rd.isMatch = true
            }
        }

        redemptions = filterMatchingRedemptions(
            items = list, amount = getAmountToPay(),
            productAmount = matchProductAmount, minAmount = data.minAmount, productCount = count
        )

        rewardItems = redemptions?.run {
            RedemptionItemsMapper(appResources, this).buildItems() as List<BaseCard>
        } ?: ArrayList()
        redemptions
    }

    /**
     * Selecting the current index again returns null and changes nothing. The previous card is
     * disabled and the new one enabled; an index outside rewardItems throws.
     */
    fun selectRedemption(index: Int): RedemptionDM? {
        if (selectedIndex == index) return null
        if (selectedIndex >= 0) rewardItems[selectedIndex].enabled = false
        selectedIndex = index
        rewardItems[index].enabled = true
        applyRedemptionAt(index)
        return getSelectedRedemption()
    }

    /**
     * Resyncs every card's enabled flag with selectedIndex; at -1 all cards are disabled.
     */
    fun updateRewardSelections(): List<BaseCard> {
        rewardItems.forEachIndexed { i, item -> item.enabled = i == selectedIndex }
        return rewardItems
    }

    /**
     * Replaces the match discounts in place and then rebuilds the summary. The current selection
     * is reapplied, since the rebuild drops it.
     */
    fun applyDiscountsMatch(discountsMatch: List<DiscountsDM>) {
        discountsApplied = true

        piData?.apply {
            this.discountsMatch?.let { toUpdate ->
                toUpdate.clear()
                toUpdate.addAll(discountsMatch)
            }
        }
        refreshAppliedRedemptions()
        applyRedemptionAt(selectedIndex)
    }

    /**
     * The flag is always reset, but the summary is rebuilt only when there were match discounts to
     * clear.
     */
    fun clearDiscounts() {
        discountsApplied = false
        piData?.takeIf { !it.discountsMatch.isNullOrEmpty() }?.let {
            it.discountsMatch?.clear()
            refreshAppliedRedemptions()
            applyRedemptionAt(selectedIndex)
        }
    }

    /**
     * Expects a current selection, because selectedIndex is used as an index into rewardItems.
     */
    fun cancelSelection(remainingAmount: Int) {
        rewardCalculator.updateProductTitle(appliedRedemptions)
        rewardItems[selectedIndex].enabled = false
        // Read before selectedIndex is reset, since getSelectedRedemption depends on it.
        val isMatch = getSelectedRedemption()?.isMatch ?: false
        selectedIndex = -1
        // Cancelling a matched redemption also drops the match discounts and rebuilds the summary.
        // Otherwise only the total is updated.
        if (isMatch) {
            discountsApplied = false
            piData?.discountsMatch?.clear()
            refreshAppliedRedemptions()
        } else {
            rewardCalculator.updateTotal(appliedRedemptions, getAmountToPay())
        }
    }

    /**
     * Recomputed on every call and 0 without intention data; each call also rewrites savedAmount.
     */
    fun getAmountToPay() = piData?.let {
        computeRemainingAmount(it, getSelectedRedemption())
    } ?: 0f

    fun getAppliedRedemptions(): ArrayList<BaseRewardItem> = appliedRedemptions

    /**
     * Read by buildPaymentParams to choose between the wallet remainder and the full amount.
     */
    fun walletOnly(walletOnly: Boolean) {
        this.walletOnly = walletOnly
    }
}
