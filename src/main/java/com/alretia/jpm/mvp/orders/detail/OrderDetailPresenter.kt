/*
 * Renders one order or points movement on the detail screen. onStart reads five optional sources
 * from the navigation extras and draws only the first one present. Payment-like sources draw a
 * header at once, then fetch the full detail through velneLorUseCase; the callback lands in
 * showPaymentDetail or showPeldaVelMovement. Points-only sources are drawn directly by
 * showPointsMovement. The rendering paths write shared fields (discounts, discount indices,
 * benefitId, couponNumber, state), and onViewClicked reads them later. This means a link click
 * does whatever the last rendered movement set up.
 */
package com.alretia.jpm.mvp.orders.detail

import com.squareup.otto.Subscribe
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.orders.detail.CardMPInfoWrapper
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.fentevo.domain.PaymentDetailWrapper
import com.alretia.data.model.payment.payments.DonePayment
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.belralio.SrvClbPtsMoveData
import com.alretia.data.model.rewards.domain.MilesDM
import com.alretia.data.model.serviclubfeed.domian.ItemSrvcMvmtInDetailDm
import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import com.alretia.data.model.serviclubfeed.domian.SrvcMvmtDetailDm
import com.alretia.jpm.R
import com.alretia.jpm.domain.velnelor.VelneLorService
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import app.model.BackPressEvent
import app.player.getFormattedString
import app.player.getStringResource

import app.payments.model.SollaRenDetail
import app.network2.ConnectivityChecker
import app.purchase2.SubPaymentListBuilder

import javax.inject.Inject

/**
 * Presenter for the order and movement detail screen. It reads one source object from the
 * navigation extras, renders it through OrderDetailView, and fetches the full payment or PeldaVel
 * detail where the extras only carry a summary.
 */
class OrderDetailPresenter @Inject constructor(
    private val velneLorUseCase: VelneLorService,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<OrderDetailView>() {

    /**
     * Chosen by resolveMovementType and read only by showRedemptionByType to pick the renderer for
     * a "BR" movement.
     */
    enum class RedemptionType { MILES, COUPON, DEFAULT }

    /**
     * Each of these five source fields is filled in onStart from the extras. showPaymentDetail
     * also reads donePayment and fullOrder to choose product rows, labels and the refund text.
     */
    private var donePayment: DonePayment? = null
    private var peldaVelMovement: SrvClubMovementDM? = null
    private var velneLor: VelneLorDM? = null
    private var fullOrder: FullOrderDM? = null
    private var pointsMove: SrvClbPtsMoveData? = null
    /**
     * Position of the last top discount, counted with discountIndex in showPaymentDetail. The
     * shown code only writes it.
     */
    private var topDiscountIndex = 0
    /**
     * Incremented once per discount row and once per negative reward row in showPaymentDetail. It
     * is not reset there, so a second detail render on the same instance keeps counting from the
     * previous total.
     */
    private var discountIndex = 0
    /**
     * Benefit id of the last discount flagged topDiscount. The txtLink click passes it to
     * openBenefitDetail, and it is null if no top discount was seen.
     */
    private var benefitId: String? = null
    /**
     * Set by showCouponMovement from the first issued coupon. It is used only when the coupon link
     * is clicked in the COUPONIZATION state.
     */
    private var couponNumber: String? = null
    /**
     * The last value written decides two things: what showAccumulationType displays, and what the
     * txtCouponDetailLink click does in onViewClicked.
     */
    private var state = AccumulationAdjustmentType.NONE
    /**
     * Collects the payment's discounts and its rewards across showPaymentDetail. Entries of type
     * "YPF" are then removed, and the remainder decides which summary banner appears. It is only
     * appended to and pruned, never cleared.
     */
    private var discounts: MutableList<DiscountDM> = mutableListOf()

    /**
     * Hands the injected use case to BasePresenter before any lifecycle call.
     */
    init {
        setDomainBase(velneLorUseCase)
    }

    /**
     * Offline, nothing is read from the extras and only the connection error card is drawn. With
     * null extras, the let block is skipped and the screen stays as it is.
     */
    override fun onStart() {
        if (networkUtils.isConnected()) {
            try {
                // All five keys are read on every start, even though only one source is rendered.
                // A source that is present but has a lower priority still stays in its field.
                view?.getNavigationEvents()?.let { extras ->

                    view?.showSwitchState(
                        extras.getBoolean("WITH_TOOL_BAR"),
                        getStringResource(R.string.label_order_detail)
                    )
                    donePayment =
                        extras.getParcelable<DonePayment>("PAYMENT_IN_DETAIL")
                    peldaVelMovement =
                        extras.getSerializable("SERV_MOV_IN_DETAIL") as? SrvClubMovementDM
                    velneLor =
                        extras.getParcelable<VelneLorDM>("PUSH_ORDER_DETAIL")
                    fullOrder = extras.getParcelable<FullOrderDM>("FROM_FULL_ORDER")
                    // The extra's type is taken from the declared type of pointsMove, so a
                    // parcelable of another class under this key would fail the cast inside the
                    // try.
                    pointsMove = extras.getParcelable("PUSH_POINTS_TRANSFERRED")

                    // Priority order: done payment, PeldaVel movement, push movement detail, full
                    // order, then transferred points. Only the first non-null source is rendered,
                    // even if the extras carry several. With none, the screen goes back.
                    when {
                        donePayment != null -> showDonePayment()
                        peldaVelMovement != null -> loadPeldaVelMovement()
                        velneLor != null -> loadVelneLor()
                        fullOrder != null -> showFullOrder()
                        // The non-null assertion holds because the when branch was chosen on
                        // pointsMove being non-null.
                        pointsMove != null -> showPointsTransferred(pointsMove!!)
                        else -> view?.navigateBack()
                    }
                }
            } catch (ex: Exception) {
                // This catches failures while reading extras or rendering synchronously. Work done
                // later inside fetch callbacks runs outside this try and has its own handling.
                LogUtils2.logException(ex)
                view?.navigateBack()
            }
        } else {
            showConnectionError()
        }
    }

    /**
     * Reached only from onStart with velneLor already non-null, so the else branch normally does
     * nothing. The try sends the screen back if rendering throws.
     */
    private fun loadVelneLor() {
        try {
            if (velneLor != null) {
                showVelneLor(velneLor!!)
            } else {
                view?.navigateBack()
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            view?.navigateBack()
        }
    }

    /**
     * Draws the header from the local DonePayment at once, then fetches the full payment by id.
     * Products, totals and the payment method appear only when showPaymentDetail runs in the
     * callback.
     */
    private fun showDonePayment() {
        view?.let { view ->
            donePayment?.let {

                setSaleTypeIcon(it.saleType)
                view.showSubtitle(DateUtils.formatRelativeDateUtc(it.creationDate))
                // Only "FULL_STORE" gets the full-store icon and app-payment message. Every other
                // sale type, including "STORE" and null, gets the QR icon and QR message.
                view.showProgress(if (it.saleType == "FULL_STORE") R.drawable.ic_pago_fullstore else R.drawable.ic_pago_qr)
                view.showDescription(saleTypeLabel(it.saleType))
                view.showMessage(
                    getStringResource(
                        if (it.saleType == "FULL_STORE")
                            R.string.lbl_app_payment
                        else
                            R.string.lbl_qr_payment
                    )
                )
                // The content area is shown before the fetch, so the header is visible while the
                // detail is loading.
                view.showContent2()

                velneLorUseCase.fetchPaymentDetail(it.id) { result, error ->
                    showPaymentDetail(result as PaymentDetailWrapper?, error)
                }
            }
        }
    }

    /**
     * A full order is always treated as a "FULL_STORE" sale. Its id is used as a payment intention
     * id and sent as a string, unlike the numeric id used for a done payment.
     */
    private fun showFullOrder() {
        view?.let { view ->
            fullOrder?.let {
                setSaleTypeIcon("FULL_STORE")
                view.showSubtitle(DateUtils.formatRelativeDateUtc(it.creationDate))
                view.showProgress(R.drawable.ic_pago_fullstore)
                view.showContent2()
                velneLorUseCase.fetchPaymentDetailFromIntention(
                    it.id.toString()
                ) { result, error ->
                    showPaymentDetail(result as PaymentDetailWrapper?, error)
                }
            }
        }
    }

    /**
     * Dialogs are dismissed first in every case. If result and error are both null, nothing else
     * is drawn. If both are non-null, the whole detail is drawn and then the error branch logs and
     * navigates back.
     */
    private fun showPaymentDetail(result: PaymentDetailWrapper?, error: Throwable?) {
        view?.let { view ->
            view.dismissDialogs()
            result?.let { paymentDetail ->
                try {

                    val velneLor = paymentDetail.velneLor
                    // True for a done payment of sale type "STORE" or for any full order. A done
                    // payment of type "FULL_STORE" does not count, so its product rows show only
                    // titles.
                    val isFullOrderData = (donePayment?.saleType == "STORE" || fullOrder != null)

                    donePayment?.products?.forEach {
                        view.showAmountDetail(
                            if (isFullOrderData) {
                                // Quantities above one are appended as a whole number. For
                                // example, title "Coffee" with quantity 2.0 gives "Coffee (2)",
                                // while quantity 1.0 gives just "Coffee".
                                if (it.quantity > 1) "${it.title} (${it.quantity.toInt()})" else it.title
                            } else {
                                it.title
                            },
                            if (isFullOrderData) FormatUtils.formatCurrency(trimSpaces(it.amount.toString())) else FormatUtils.formatCurrency(
                                trimSpaces(it.amount.toString())
                            ),
                            false
                        )
                    }

                    // In this loop fullOrder is non-null, so isFullOrderData is true. Each row
                    // then shows the line total: sellingPrice 150 and quantity 3 give "Name (3)"
                    // with 450 formatted as currency.
                    fullOrder?.products?.forEach {
                        view.showAmountDetail(
                            if (isFullOrderData) {
                                if (it.quantity > 1) "${it.name} (${it.quantity})" else it.name
                            } else {
                                it.name
                            },
                            if (isFullOrderData) FormatUtils.formatCurrency(it.sellingPrice.toDouble() * it.quantity) else FormatUtils.formatCurrency(
                                trimSpaces(it.sellingPrice.toString())
                            ),
                            false

                        )
                    }

                    // Each discount becomes a row prefixed with "-". The third argument highlights
                    // rows flagged topDiscount. When several are flagged, benefitId and
                    // topDiscountIndex end up pointing at the last one.
                    velneLor.discounts?.let {
                        if (it.isNotEmpty()) {
                            discounts.addAll(it)
                            it.forEach { discount ->
                                view.showAmountDetail(
                                    discount.description,
                                    "-${FormatUtils.formatCurrency(trimSpaces(discount.amount.toString()))}",
                                    discount.topDiscount
                                )
                                if (discount.topDiscount) {
                                    benefitId = discount.benefitId
                                    topDiscountIndex = discountIndex
                                }
                                discountIndex++
                            }
                        }
                    }

                    // Rewards are also added to discounts, so they take part in the banner
                    // decision further down.
                    val rewards = velneLor.rewards
                    if (!rewards.isNullOrEmpty()) {
                        discounts.addAll(rewards)
                        // State starts at NONE whenever rewards exist, which rules out the
                        // no-accumulation notice for this payment.
                        state = AccumulationAdjustmentType.NONE
                        // Only negative rewards add a money row, with a shortened description.
                        // Every reward, whatever its sign, adds a points line labelled with the
                        // text before the first "-" and coloured by pointsColorRes.
                        rewards.forEach { reward ->
                            if (reward.amount < 0.0) {
                                discountIndex++
                                view.showAmountDetail(
                                    shortDescription(reward.description),
                                    trimSpaces(
                                        FormatUtils.formatCurrency(
                                            reward.amount.toString()
                                        )
                                    ),
                                    false
                                )
                            }
                            view.showInstallmentInfo(
                                firstSegment(reward.description),
                                getFormattedString(
                                    R.string.u_srvclb_mov_item,
                                    reward.points
                                ),
                                pointsColorRes(reward.points)
                            )
                        }
                    } else {
                        // With no rewards, the notice depends on the isAccumalitingPts flag: false
                        // gives NO_ACCUMULATION, true leaves NONE.
                        state = if (!velneLor.isAccumalitingPts)
                            AccumulationAdjustmentType.NO_ACCUMULATION
                        else AccumulationAdjustmentType.NONE
                    }

                    // A tip row appears only for a processed tip. An unprocessed tip adds no row
                    // here.
                    velneLor.tip?.takeIf { it.isTipProcessed }?.let {
                        view.showAmountDetail(
                            getStringResource(R.string.payment_detail_tip),
                            FormatUtils.formatCurrency(it.amount),
                            false
                        )
                    }

                    // A positive kms total is shown and forces state back to NONE, overriding a
                    // NO_ACCUMULATION chosen above. Zero or null kms leaves state untouched.
                    velneLor.peldavelPts?.takeIf { it.kms > 0 }?.let {
                        view.showDate(
                            getFormattedString(R.string.u_detail_movs_total, it.kms)
                        )
                        state = AccumulationAdjustmentType.NONE
                    }

                    // Shows whichever state the three steps above left. The same value later
                    // decides what the coupon-link click does.
                    view.showAccumulationType(state)

                    // The station note carries the operation time only when hasAdditionalCharges
                    // is true, that is for MIXED, YPF_ACCOUNT_MONEY or any tip. Otherwise only the
                    // address is shown.
                    velneLor.fuelStation?.let { station ->
                        view.showNote(
                            getFormattedString(
                                R.string.lbl_ypf_station,
                                if (hasAdditionalCharges(velneLor))
                                    "${station.address} - ${
                                        DateUtils.formatTimeHs(
                                            velneLor.creationDate
                                        )
                                    }"
                                else
                                    station.address

                            )
                        )
                    }

                    // Uses the card brands that came with the payment detail. When those are
                    // missing, showPaymentMethod falls back to fetching them.
                    showPaymentMethod(velneLor, paymentDetail.brands)

                    // The second argument is the raw template length minus two. With a template
                    // that ends in a two-character placeholder such as %s, that is the length of
                    // the fixed text before the number.
                    view.showAmountValue(
                        getFormattedString(
                            R.string.lbl_detail_operation_number,
                            velneLor.paymentIntentionID.toString()
                        ),
                        getStringResource(R.string.lbl_detail_operation_number).length - 2
                    )

                    // -------------------------
                    // Cases used to define the channel Chacks and Installments.
                    // -------------------------
                    if (velneLor.gatewayChannel == "YPF_CHECKS") {
                        // A checks payment always shows a zero total and skips the installment and
                        // tip totals below.
                        view.showStatus(FormatUtils.formatCurrency(0.0))
                        view.hideLoading()

                    } else if (velneLor.installments > 1) {
                        // The installment branch shows the installment total rather than the
                        // payment total, adds the MIXED breakdown when needed, and sets the title
                        // to the count and the per-installment amount. Loading is not hidden in
                        // this branch.
                        velneLor.apply {

                            view.showStatus(FormatUtils.formatCurrency(installmentsTotal))
                            view.showStatus(FormatUtils.formatCurrency(installmentsTotal))

                            // For MIXED payments, showPaymentMethod above may already have drawn
                            // this breakdown when brands were present. This call draws it again
                            // with the same data.
                            if (velneLor.gatewayChannel == "MIXED") {
                                showSollaRenBreakdown(
                                    velneLor,
                                    paymentDetail.brands
                                )
                            }

                            view.showTitle(
                                getFormattedString(
                                    R.string.fee_and_amount,
                                    velneLor.installments,
                                    FormatUtils.formatCurrency(installmentsAmount)
                                )
                            )

                        }
                    } else {
                        // A processed tip shows the total with the tip, and an unprocessed tip
                        // shows the plain payment total. With no tip at all, the elvis branch
                        // shows the plain payment total.
                        velneLor.tip?.let { tip ->

                            view.showStatus(
                                if (tip.isTipProcessed)
                                    FormatUtils.formatCurrency(tip.totalAmountWithTip)
                                else
                                    FormatUtils.formatCurrency(velneLor.totalPaymentAmount)
                            )

                        } ?: view.showStatus(
                            FormatUtils.formatCurrency(
                                velneLor.totalPaymentAmount
                            )
                        )

                        if (velneLor.gatewayChannel == "MIXED") {
                            showSollaRenBreakdown(
                                velneLor,
                                paymentDetail.brands
                            )
                        }
                        view.hideLoading()
                    }

                    // YPF entries are removed before counting. For example, a top discount plus
                    // one "YPF" discount leaves one entry, which leads to the single top-discount
                    // banner.
                    discounts.removeAll { discount -> discount.type == "YPF" }

                    // Exactly one remaining entry that is a top discount gets its own message
                    // naming that discount. A single entry that is not a top discount gets no
                    // banner.
                    if (discounts.size == 1 && discounts[0].topDiscount) {
                        view.showPeriodSummary(
                            getFormattedString(
                                R.string.top_discount_fb_msg,
                                discounts[0].description
                            ),
                            R.color.background_blue_light,
                            R.color.color_gray_dark,
                            R.drawable.ic_info
                        )
                    } else if (discounts.size > 1) {

                        // Despite its name, allRewards is true when every remaining entry is
                        // flagged topDiscount, and noTopDiscount is true when none is.
                        val allRewards = discounts.filter { it.topDiscount }.size == discounts.size
                        val noTopDiscount = discounts.none { it.topDiscount }

                        when {
                            // A mix of flagged and unflagged entries gets the "some" banner, all
                            // flagged gets the info banner, and none flagged calls showEmptyState.
                            allRewards.not() && noTopDiscount.not() -> view.showPeriodSummary(
                                getStringResource(R.string.top_discount_some),
                                R.color.background_green,
                                R.color.color_gray_dark,
                                R.drawable.ic_discount
                            )
                            allRewards -> view.showPeriodSummary(
                                getStringResource(R.string.top_discount_all_rewards),
                                R.color.background_blue_light,
                                R.color.color_gray_dark,
                                R.drawable.ic_info
                            )
                            else -> view.showEmptyState()

                        }
                    }

                    // Refund text appears only for a done payment or full order source that is
                    // refunded. Payments reached through loadUnifiedPayment have neither source
                    // set, so they never get it.
                    if ((donePayment != null || fullOrder != null) && velneLor.isRefunded) {
                        val message =
                            if (donePayment?.saleType == "FULL_STORE" || fullOrder != null) {
                                view.showDescription(getStringResource(R.string.lbl_full_store_order))
                                getStringResource(R.string.lbl_cancelled)
                            } else if (donePayment?.saleType == "STORE") {
                                setSaleTypeIcon("STORE")
                                view.showDescription(getStringResource(R.string.lbl_store_canceled_title))
                                getStringResource(R.string.lbl_store_canceled_subtitle)
                            } else {
                                getStringResource(R.string.lbl_oil_purchase_canceled)
                            }

                        view.showMessage(message)

                        // The cancellation sentence gets the points-return clause only when
                        // view.isEditable is true. Otherwise the dialog is hidden instead, and in
                        // both cases the sentence ends with a period.
                        val detailMessage = StringBuilder().apply {
                            append(getStringResource(R.string.txt_order_cancelled_money_return))
                            if (view.isEditable) {
                                append(" ${getStringResource(R.string.txt_order_cancelled_mp_pts_return)}")
                            } else {
                                view.hideDialog()
                            }
                            append(".")
                        }

                        // Conditions are checked in order and the first match wins. The first two
                        // read the gatewayChannel string, and the credit-card check reads the
                        // separate gateWayChannel object's code. Anything unmatched, including a
                        // null channel object, gets the debit text.
                        val linkDisclaimer = when {
                            velneLor.gatewayChannel == "YPF_ACCOUNT_MONEY" -> {
                                getStringResource(R.string.txt_dec_canceled_disclaimer_at_detail)
                            }
                            velneLor.gatewayChannel == "ACCOUNT_MONEY" && velneLor.accountMoneyEmail != null -> {
                                getStringResource(R.string.txt_mercadpago_refund)
                            }

                            velneLor.gateWayChannel?.code == "credit_card" -> {
                                getStringResource(R.string.txt_credit_refund)
                            }
                            else -> {
                                getStringResource(R.string.txt_debit_refund)
                            }

                        }

                        view.showLink(
                            detailMessage.toString(),
                            linkDisclaimer
                        )

                    } else if (fullOrder != null) {
                        view.showDescription(getStringResource(R.string.lbl_full_store))
                        view.showMessage(getStringResource(R.string.lbl_app_payment))
                    }

                } catch (ex: Exception) {
                    // A failure anywhere in the rendering above logs the exception and leaves the
                    // screen, even if part of the detail was already drawn.
                    LogUtils2.logException(ex)
                    view.navigateBack()
                }
            }
            // Runs even after a successful render when the callback also passed an error.
            error?.let {
                LogUtils2.logException(it)
                view.navigateBack()
            }
        }
    }

    /**
     * The Any? return type lets each `return` inside the when hand back the view returned by a
     * points renderer. Types not listed fall through to the payment or detail fetch and end with
     * Unit.
     */
    private fun loadPeldaVelMovement(): Any? {
        return view?.let { view ->
            peldaVelMovement?.let {

                // A missing date becomes an empty string, and points are carried as the text of
                // rewardPoints. The points renderers later parse that text with toInt.
                val pointsMoveData = SrvClbPtsMoveData(it.date ?: "", it.rewardPoints.toString())

                // "AC", "CR", "PF"/"TF", "RF" and "MM"/"M2" are drawn from the movement alone,
                // with no network call. Any other type continues below.
                when (it.type) {
                    "AC" -> return showGainPoints(pointsMoveData)
                    "CR" -> return showWelcomePoints(pointsMoveData)
                    "PF", "TF" -> return showPointsTransferred(pointsMoveData)
                    "RF" -> return showPointsAdjustment(pointsMoveData)
                    "MM", "M2" -> return showReferralPoints(pointsMoveData)
                }

                view.showContent2()
                view.showSubtitle(DateUtils.formatRelativeDateUtc(it.date ?: ""))

                // A non-zero payment intention id means the movement is a payment and is rendered
                // through the payment flow. Zero means the PeldaVel detail is fetched instead.
                if (it.paymentIntentionId != 0L) {
                    // Resolves the intention first, and loadUnifiedPayment then decides between
                    // the payment detail and the movement detail.
                    loadPaymentIntention(it.paymentIntentionId)
                } else {
                    // The view is refreshed before the detail fetch, and the result is drawn by
                    // showPeldaVelMovement.
                    view.refreshView()
                    velneLorUseCase.fetchSrvClbMoveDetail(it.id) { srvcMvmtDetail, error ->
                        showPeldaVelMovement(srvcMvmtDetail as SrvcMvmtDetailDm?, error)
                    }
                }
                Unit
            }
        }
    }

    private fun loadPaymentIntention(id: Long) {
        // The QR icon is shown before the intention lookup returns.
        view?.showProgress(R.drawable.ic_pago_qr)
        velneLorUseCase.fetchPaymentIntention(id) { result, error ->
            loadUnifiedPayment(result as PaymentIntentionRsDM?, error)
        }
    }

    /**
     * paymentId above zero leads to the payment detail. Otherwise it falls back to the PeldaVel
     * detail of the current movement. With no movement, or a null result, the error dialog is
     * shown.
     */
    private fun loadUnifiedPayment(result: PaymentIntentionRsDM?, error: Throwable?) {
        if (result != null) {
            if (result.paymentId > 0L) {
                // Sets the same sale-type header that showDonePayment sets, since no local payment
                // object exists on this path.
                view?.showDescription(saleTypeLabel(result.saleType))
                view?.showMessage(
                    getStringResource(
                        if (result.saleType == "FULL_STORE")
                            R.string.lbl_app_payment
                        else
                            R.string.lbl_qr_payment
                    )
                )
                setSaleTypeIcon(result.saleType)
                // The callback's error parameter shadows the outer one. showPaymentDetail receives
                // the error from this detail fetch.
                velneLorUseCase.fetchPaymentDetail(result.paymentId) { paymentDetail, error ->
                    showPaymentDetail(paymentDetail as PaymentDetailWrapper?, error)
                }
            } else {
                peldaVelMovement?.let {
                    velneLorUseCase.fetchSrvClbMoveDetail(it.id) { srvcMvmtDetail, error ->
                        showPeldaVelMovement(srvcMvmtDetail as SrvcMvmtDetailDm?, error)
                    }
                } ?: run {
                    // Reached when the intention has no payment id and there is no movement to
                    // fall back on.
                    logErrorAndReturn(error)
                }
            }
        } else {
            logErrorAndReturn(error)
        }

    }

    private fun logErrorAndReturn(error: Throwable?) {
        // The error text is appended only when an error was passed, so a null result without an
        // error logs the fixed message alone.
        LogUtils2.logError("Error obteniendo pago unificado en mov peldavel!  ${if (error != null) error.message else ""}")
        // The dialog's action runs navigateUpAtNavigator, which may leave the screen open if the
        // router can navigate forward.
        view?.showDialogAction(this::navigateUpAtNavigator)
    }

    /**
     * null and any unlisted sale type fall to the gas payment label.
     */
    private fun saleTypeLabel(saleType: String?): String = getStringResource(
        when (saleType) {
            "FULL_STORE" -> R.string.lbl_full_store
            "STORE" -> R.string.lbl_store_payment
            "BOXES" -> R.string.lbl_boxes_payment
            else -> R.string.lbl_gas_payment_detail
        }
    )

    /**
     * The gas-flow icon is set before anything else, even when peldaVelM is null. Unknown types
     * and unmatched ypfCheck values draw nothing beyond that and just dismiss the dialogs.
     */
    private fun showPeldaVelMovement(peldaVelM: SrvcMvmtDetailDm?, error: Throwable?) {
        view?.let { view ->
            setSaleTypeIcon("GAS_FLOW")
            peldaVelM?.let {
                try {

                    // "BR" returns before the dismissDialogs call at the end, because
                    // showRedemptionByType dismisses the dialogs itself. For miles, that happens
                    // only after a further fetch.
                    when (it.type) {
                        "BR" -> {
                            showRedemptionByType(it, view)
                            return
                        }

                        "ER" -> {
                            // An "ER" movement shows the payment method layout for ypfCheck 0 and
                            // the checks purchase layout for ypfCheck 1. Other values draw
                            // nothing.
                            with(view) {
                                when (it.ypfCheck) {
                                    0 -> {
                                        setPaymentMethodDisplay(view, it)
                                    }
                                    1 -> {
                                        showProgress(R.drawable.ic_ypf_checks_incentive)
                                        showDescription(
                                            getStringResource(R.string.lbl_srvclvb_purchase_ypf_checks_card)
                                        )
                                        showMessage(
                                            getStringResource(R.string.lbl_srvclvb_purchase_ypf_checks_desc)
                                        )
                                        showBankInfo(
                                            getStringResource(R.string.lbl_srvclvb_purchase_ypf_checks_list),
                                            formatPrecompraPoints(
                                                it.totalValue.toInt()
                                            ),
                                            R.color.srvclb_movement_green
                                        )
                                        // Unlike the other operation labels, this one passes a
                                        // fixed 10 instead of a length taken from a template.
                                        showAmountValue(getStringResource(R.string.lbl_srvclvb_purchase_checks_to_release), 10)
                                        showConfirmation(
                                            getStringResource(R.string.lbl_srvclvb_purchase_checks_link_more),
                                            false
                                        )
                                        showTicketNumber(getStringResource(R.string.lbl_srvclvb_purchase_checks_title))
                                    }
                                }
                            }

                        }

                        "GR" -> {
                            // A group goal shows the earned points in green with no type-specific
                            // sub-branches.
                            with(view) {
                                showStatusIcon(R.drawable.ic_order_status_badge)
                                showProgress(R.drawable.ic_pago_qr)
                                showDescription(getStringResource(R.string.lbl_payment_app_grupal_goal))
                                showBankInfo(
                                    getStringResource(R.string.lbl_points),
                                    getFormattedString(
                                        R.string.u_srvclb_mov_item,
                                        it.rewardPoints
                                    ),
                                    R.color.srvclb_movement_green
                                )
                            }

                        }

                        "PC" -> {
                            // Each ypfCheck value stores its own state for the coupon link.
                            // showAccumulationType runs for any value, so an unmatched value shows
                            // whatever state was set before, NONE at first.
                            with(view) {
                                when (it.ypfCheck) {
                                    0 -> {
                                        state = AccumulationAdjustmentType.ADJUSTMENT_POINTS
                                        showDescription(getStringResource(R.string.lbl_srvclvb_purchase_adjustment_points))
                                        showProgress(R.drawable.ic_peldavel_move)
                                        showTicketNumber(getStringResource(R.string.lbl_srvc_moves))
                                        // Points are shown with a forced "+" prefix, so 30 becomes
                                        // "+30".
                                        showBankInfo(
                                            getStringResource(R.string.lbl_add),
                                            getFormattedString(
                                                R.string.u_srvclb_mov_item,
                                                "+${it.rewardPoints}"
                                            ),
                                            R.color.srvclb_movement_green
                                        )
                                    }
                                    1 -> {
                                        showDescription(getStringResource(R.string.lbl_srvclvb_purchase_release_card))
                                        showProgress(R.drawable.ic_ypf_checks_incentive)
                                        showTicketNumber(getStringResource(R.string.lbl_srvclvb_purchase_checks_title))
                                        state = AccumulationAdjustmentType.TO_RELEASE
                                    }
                                    2 -> {
                                        state = AccumulationAdjustmentType.ADJUSTMENT
                                        showDescription(getStringResource(R.string.lbl_srvclvb_purchase_adjustment_card))
                                        showProgress(R.drawable.ic_ypf_checks_incentive)
                                        showTicketNumber(getStringResource(R.string.lbl_srvclvb_purchase_checks_title))
                                    }
                                }
                                showAccumulationType(state)
                            }
                        }

                        "PE" -> {
                            // Expired points are shown in red with their raw value, and the
                            // operation number uses the movement id.
                            with(view) {
                                showProgress(R.drawable.ic_expired_pts_move)
                                showDescription(getStringResource(R.string.lbl_srvclvb_app_exp_pts_move))
                                showBankInfo(
                                    getStringResource(R.string.lbl_srvclvb_app_exp_pts_move),
                                    getFormattedString(
                                        R.string.u_srvclb_mov_item,
                                        it.rewardPoints.toString()
                                    ),
                                    R.color.srvclb_movement_red
                                )
                                showAmountValue(
                                    getFormattedString(
                                        R.string.lbl_srvclb_operation_number,
                                        it.id.toString()
                                    ),
                                    getStringResource(R.string.lbl_srvclb_operation_number).length - 2
                                )
                                showRetryButton()
                            }
                        }

                        "RV" -> {
                            // A reversal shows returned points in green for ypfCheck 0. For
                            // ypfCheck 1 it shows the check-return layout and sets CHECK_RETURNS,
                            // which only logs when the link is clicked.
                            with(view) {
                                when (it.ypfCheck) {
                                    0 -> {
                                        showProgress(R.drawable.ic_pago_qr)
                                        showDescription(getStringResource(R.string.lbl_srvclvb_app_rev_move))
                                        showBankInfo(
                                            getStringResource(R.string.lbl_srvclvb_app_rev_move),
                                            getFormattedString(
                                                R.string.u_srvclb_mov_item,
                                                "+${it.rewardPoints}"
                                            ),
                                            R.color.srvclb_movement_green
                                        )
                                    }
                                    1 -> {
                                        showProgress(R.drawable.ic_ypf_checks_incentive)
                                        showTicketNumber(getStringResource(R.string.lbl_srvclvb_purchase_checks_title))
                                        showDescription(getStringResource(R.string.lbl_srvclvb_purchase_return_card))
                                        state = AccumulationAdjustmentType.CHECK_RETURNS
                                        showAccumulationType(state)
                                    }
                                }
                            }
                        }
                    }
                    // Reached for every type except "BR", including unknown types that drew
                    // nothing.
                    view.dismissDialogs()
                } catch (ex: Exception) {
                    LogUtils2.logException(ex)
                    view.navigateBack()
                }
            }

            // A fetch error shows the dialog rather than navigating back directly, unlike the
            // exception branch above.
            error?.let {
                LogUtils2.logException(it)
                view.showDialogAction(this::navigateUpAtNavigator)
            }
        }
    }

    /**
     * A null paymentMethod is overwritten with "APP" on the model object itself, so it takes the
     * default branch and stays "APP" for later readers of that object.
     */
    private fun setPaymentMethodDisplay(view: OrderDetailView, srvcMvmtDetail: SrvcMvmtDetailDm) {

        if (srvcMvmtDetail.paymentMethod == null) {
            srvcMvmtDetail.paymentMethod = "APP"
        }

        with(view) {
            // Only "MP" and "TP" get dedicated icons and labels. "APP" and any other value use the
            // generic movement icon and text.
            when (srvcMvmtDetail.paymentMethod) {
                "MP" -> {
                    showProgress(R.drawable.ic_mercado_pago_move)
                    showDescription(getStringResource(R.string.lbl_srvclb_mp_move))
                }
                "TP" -> {
                    showProgress(R.drawable.ic_todo_pago_move)
                    showDescription(getStringResource(R.string.lbl_srvclb_tp_move))
                }
                else -> {
                    showProgress(R.drawable.ic_peldavel_move)
                    showDescription(getStringResource(R.string.lbl_srvclvb_app_move))
                }
            }
            showMessage(
                getFormattedString(
                    R.string.lbl_payment_move_detail_amount,
                    FormatUtils.formatCurrency(srvcMvmtDetail.totalAmount)
                )
            )
            showBankInfo(
                getStringResource(R.string.lbl_add),
                getFormattedString(
                    R.string.u_srvclb_mov_item,
                    srvcMvmtDetail.rewardPoints
                ),
                R.color.srvclb_movement_green
            )
            // The station note appears only when both the station and its address are present.
            srvcMvmtDetail.fuelStation?.address?.let { address ->
                showNote(
                    getFormattedString(
                        R.string.lbl_ypf_station,
                        address
                    )
                )
            }
            // The operation number here is the movement id, not a payment intention id.
            showAmountValue(
                getFormattedString(
                    R.string.lbl_srvclb_operation_number,
                    srvcMvmtDetail.id.toString()
                ),
                getStringResource(R.string.lbl_srvclb_operation_number).length - 2
            )
        }
    }

    /**
     * Same layout as showGainPoints, differing only in the subtitle, which is the welcome text
     * here.
     */
    private fun showWelcomePoints(pointsMoveData: SrvClbPtsMoveData): OrderDetailView? {
        return showPointsMovement(
            data = pointsMoveData,
            badge = R.drawable.ic_order_status_badge,
            progressBar = R.drawable.ic_redemption_move,
            label = getStringResource(R.string.lbl_gain_points),
            buttonText = getStringResource(R.string.lbl_add),
            unitText = getStringResource(R.string.lbl_welcome_points)
        )
    }

    /**
     * Gain points use the redemption icon, the add label and the exclusive benefit subtitle.
     */
    private fun showGainPoints(pointsMoveData: SrvClbPtsMoveData): OrderDetailView? {
        return showPointsMovement(
            data = pointsMoveData,
            badge = R.drawable.ic_order_status_badge,
            progressBar = R.drawable.ic_redemption_move,
            label = getStringResource(R.string.lbl_gain_points),
            buttonText = getStringResource(R.string.lbl_add),
            unitText = getStringResource(R.string.lbl_exclusive_benefit)
        )
    }

    /**
     * Referral points have no subtitle and reuse the transfer icon and the "transferred" label.
     */
    private fun showReferralPoints(pointsMoveData: SrvClbPtsMoveData): OrderDetailView? {
        return showPointsMovement(
            data = pointsMoveData,
            badge = R.drawable.ic_order_status_badge,
            progressBar = R.drawable.ic_transferencia_puntos_detalle,
            label = getStringResource(R.string.lbl_srvclb_points_referral),
            buttonText = getStringResource(R.string.lbl_pts_transferred),
            unitText = null
        )
    }

    /**
     * An adjustment uses the refund icon and the refunded-points subtitle.
     */
    private fun showPointsAdjustment(pointsMoveData: SrvClbPtsMoveData): OrderDetailView? {
        return showPointsMovement(
            data = pointsMoveData,
            badge = R.drawable.ic_order_status_badge,
            progressBar = R.drawable.ic_pts_refunded,
            label = getStringResource(R.string.lbl_pts_adjustment),
            buttonText = getStringResource(R.string.lbl_add),
            unitText = getStringResource(R.string.lbl_refunded_pts)
        )
    }

    /**
     * A positive amount is labelled as received and zero or negative as sent. The points text must
     * parse as an integer, since toInt on text like "10.5" throws.
     */
    private fun showPointsTransferred(pointsMoveData: SrvClbPtsMoveData): OrderDetailView? {
        return showPointsMovement(
            data = pointsMoveData,
            badge = R.drawable.ic_order_status_badge,
            progressBar = R.drawable.ic_transferencia_puntos_detalle,
            label = getStringResource(R.string.lbl_srvclvb_points_transferred),
            buttonText = getStringResource(if (pointsMoveData.points.toInt() > 0) R.string.lbl_pts_transferred else R.string.lbl_pts_transferred_send),
            unitText = null
        )
    }

    /**
     * Displays a points movement in the Service Club detail screen.
     *
     * @param data           Movement date and point amount.
     * @param badge          Resource id for the status icon.
     * @param progressBar    Resource id for the movement icon.
     * @param label          Movement title shown in the view.
     * @param buttonText     Label shown next to the points amount.
     * @param unitText       Optional subtitle text. Pass null to omit.
     */
    private fun showPointsMovement(
        data: SrvClbPtsMoveData,
        badge: Int,
        progressBar: Int,
        label: String,
        buttonText: String,
        unitText: String?
    ): OrderDetailView? {
        // Returns the view itself, or null without a view, so callers in onStart and
        // loadPeldaVelMovement can use it as their result.
        return view?.apply {

            dismissDialogs()

            // The sign prefix is added only for positive values, because negatives already carry
            // "-". For example, "25" shows "+25" in green, "-10" shows "-10" in red and "0" shows
            // "0" in grey.
            data.points.toInt().let { points ->
                showStatusIcon(badge)
                showSubtitle(DateUtils.formatRelativeDateUtc(data.date))
                showProgress(progressBar)
                showDescription(label)
                unitText?.let {
                    showMessage(it)
                }
                showBankInfo(
                    buttonText,
                    getFormattedString(
                        R.string.u_transferred_pts_mov_item,
                        (if (points > 0) "+" else "") + data.points
                    ),
                    pointsColorRes(points)
                )
            }
        }
    }

    /**
     * Renders a push-delivered payment entirely from the object in the extras, with no
     * payment-detail fetch. Only missing card brands trigger a fetch, through showPaymentMethod.
     */
    private fun showVelneLor(velneLor: VelneLorDM) {

        view?.let { view ->

            view.dismissDialogs()

            // Header first, then product and tip rows, reward lines, payment method, totals and
            // finally the no-accumulation notice.
            showPaymentHeader(view, velneLor)

            showProducts(velneLor)
            showRewards(view, velneLor)
            showPaymentMethod(velneLor, null)
            showPaymentInstallments(view, velneLor)
            velneLor.peldavelPts?.let {
                // The no-accumulation state appears only when kms is exactly 0. A null
                // peldavelPts shows nothing.
                if (it.kms == 0) {
                    view.showAccumulationType(AccumulationAdjustmentType.NO_ACCUMULATION)
                }
            }
        }

    }

    /**
     * Builds the sub-payment rows and sorts them into a DEC half and a card half for
     * showMovementInfo. An item counts as DEC when its icon code is the DEC drawable, and every
     * other item goes into the card half. When several items fall into one half, the last one
     * wins.
     */
    private fun showSollaRenBreakdown(
        velneLor: VelneLorDM,
        brands: List<CardBrandDM>?
    ) {
        val subPayments = velneLor.subPayments
        // The navigator is what gets passed as the resources argument to SubPaymentListBuilder.
        val appResources = navigator

        val subPaymentList = SubPaymentListBuilder(
            subPayments,
            brands.orEmpty(),
            appResources,
            velneLor.gateWayChannel
        ).buildPaymentItems()

        // Halves with no matching item keep SollaRenDetail's defaults when passed to the view.
        val sollaRenDetail = SollaRenDetail()

        for (item in subPaymentList) {
            if (item.code == R.drawable.ic_ypf_dec) {
                sollaRenDetail.decDescription = item.description
                sollaRenDetail.decTotal = item.total
            } else {
                sollaRenDetail.cardDescription = item.description
                sollaRenDetail.cardTotal = item.total
            }
        }

        view?.showMovementInfo(
            sollaRenDetail.decDescription,
            sollaRenDetail.decTotal,
            sollaRenDetail.cardDescription,
            sollaRenDetail.cardTotal
        )
    }

    /**
     * Unlike showPaymentDetail, the kms line here is shown whenever peldavelPts exists, including
     * a kms of 0.
     */
    private fun showPaymentHeader(view: OrderDetailView, velneLor: VelneLorDM) {
        val isFullStore = velneLor.saleType == "FULL_STORE"

        setSaleTypeIcon(velneLor.saleType)
        view.showSubtitle(DateUtils.formatRelativeDateUtc(velneLor.creationDate))
        view.showProgress(if (isFullStore) R.drawable.ic_pago_fullstore else R.drawable.ic_pago_qr)
        view.showDescription(saleTypeLabel(velneLor.saleType))
        view.showMessage(getStringResource(if (isFullStore) R.string.lbl_app_payment else R.string.lbl_qr_payment))

        velneLor.peldavelPts?.let {
            view.showDate(
                getFormattedString(R.string.u_detail_movs_total, it.kms)
            )
        }

        // The note requires a non-null address. The time is appended under the same
        // hasAdditionalCharges rule as in showPaymentDetail.
        velneLor.fuelStation?.let { station ->
            station.address?.let { address ->
                view.showNote(
                    getFormattedString(
                        R.string.lbl_ypf_station,
                        if (hasAdditionalCharges(velneLor))
                            "$address - ${DateUtils.formatTimeHs(velneLor.creationDate)}"
                        else address
                    )
                )
            }
        }

        view.showAmountValue(
            getFormattedString(
                R.string.lbl_detail_operation_number,
                velneLor.paymentIntentionID.toString()
            ),
            getStringResource(R.string.lbl_detail_operation_number).length - 2
        )
    }

    /**
     * True for MIXED or YPF_ACCOUNT_MONEY channels, or when any tip object exists, processed or
     * not.
     */
    private fun hasAdditionalCharges(velneLor: VelneLorDM): Boolean =
        velneLor.gatewayChannel == "MIXED" ||
                velneLor.gatewayChannel == "YPF_ACCOUNT_MONEY" ||
                velneLor.tip != null

    /**
     * The checks channel returns early with a zero total. With installments, the installment line
     * uses installmentsAmount and loading is not hidden in that branch. The total includes the tip
     * only when it was processed.
     */
    private fun showPaymentInstallments(
        view: OrderDetailView,
        velneLor: VelneLorDM
    ) {
        // Shows a zero total for checks payments and skips the installment title.
        if (velneLor.gatewayChannel == "YPF_CHECKS") {
            view.showStatus(FormatUtils.formatCurrency(0.0))
            view.hideLoading()
            return
        }

        if (velneLor.installments > 1) {
            view.showTitle(
                getFormattedString(
                    R.string.fee_and_amount,
                    velneLor.installments,
                    FormatUtils.formatCurrency(velneLor.installmentsAmount)
                )
            )
        } else {
            view.hideLoading()
        }

        // Example: a processed tip with totalAmountWithTip 1100 shows 1100. An unprocessed or
        // absent tip, or a null total with tip, shows totalPaymentAmount.
        val totalAmount = velneLor.tip
            ?.takeIf { it.isTipProcessed }
            ?.totalAmountWithTip
            ?: velneLor.totalPaymentAmount

        view.showStatus(FormatUtils.formatCurrency(totalAmount))
    }

    /**
     * Formats the raw value first and trims afterwards. showPaymentDetail does the reverse and
     * trims before formatting.
     */
    private fun addDetailRow(label: String, value: String, isDiscount: Boolean = false) {
        view?.showAmountDetail(label, trimSpaces(FormatUtils.formatCurrency(value)), isDiscount)
    }

    /**
     * For "STORE" and "FULL_STORE" sales the quantity is always appended, even when it is 1, as in
     * "Coffee (1)". Other sale types show the title alone.
     */
    private fun showProducts(velneLor: VelneLorDM) {
        val showQuantity =
            velneLor.saleType == "STORE" || velneLor.saleType == "FULL_STORE"

        velneLor.products.forEach { product ->
            val label = if (showQuantity)
                "${product.title} (${product.quantity.toInt()})"
            else
                product.title
            // Each row shows the unit price, not the price multiplied by the quantity.
            addDetailRow(label, product.unitPrice.toString())
        }

        velneLor.tip?.takeIf { it.isTipProcessed }?.let { tip ->
            addDetailRow(
                label = getStringResource(R.string.payment_detail_tip),
                value = tip.amount.toString()
            )
        }
    }

    /**
     * Negative rewards add a money row with the shortened description. Every reward then adds a
     * points line with its full description, where showPaymentDetail uses only the first segment.
     */
    private fun showRewards(view: OrderDetailView, velneLor: VelneLorDM) {
        velneLor.rewards.forEach { reward ->
            if (reward.amount < 0.0) {
                addDetailRow(
                    label = shortDescription(reward.description),
                    value = reward.amount.toString()
                )
            }
            view.showInstallmentInfo(
                reward.description,
                getFormattedString(
                    R.string.u_srvclb_mov_item,
                    reward.points.toString()
                ),
                pointsColorRes(reward.points)
            )
        }
    }

    /**
     * Keeps the text before the first "-" and truncates it to 22 characters. For example, "Club
     * discount - 10%" gives "Club discount " with its trailing space.
     */
    private fun shortDescription(description: String): String {
        return try {
            TextFormatter.truncate(description.split("-")[0], 22)
        } catch (e: Exception) {
            TextFormatter.truncate(description, 22)
        }
    }

    /**
     * Picks the "paid with" text by channel. ACCOUNT_MONEY with an email shows the email,
     * PAY_TO_SELLER and YPF_ACCOUNT_MONEY show fixed labels, and MIXED or tipped payments use the
     * mixed text. Plain card payments use card info. Whenever brands are needed but missing,
     * loadCardInfo fetches them and finishes the drawing in its callback.
     */
    private fun showPaymentMethod(
        velneLor: VelneLorDM,
        brands: List<CardBrandDM>?
    ): OrderDetailView? {

        return view?.apply {
            // ACCOUNT_MONEY without an email falls through to the card branches below.
            if (velneLor.gatewayChannel == "ACCOUNT_MONEY" && velneLor.accountMoneyEmail != null) {
                showReference(velneLor.accountMoneyEmail)
            } else if (velneLor.gatewayChannel == "PAY_TO_SELLER") {
                showCurrency(
                    """${getStringResource(R.string.lbl_paid_with)} ${getStringResource(R.string.lbl_pay_to_seller)}"""
                )
            } else {
                if (velneLor.gatewayChannel == "YPF_ACCOUNT_MONEY") {
                    showCurrency(
                        """${getStringResource(R.string.lbl_paid_with)} ${getStringResource(R.string.lbl_pay_with_ypf_dec_sdp)}"""
                    )
                } else if (velneLor.gatewayChannel == "MIXED") {
                    brands?.let {
                        showCurrency(buildSollaRenText(velneLor, brands))
                        showSollaRenBreakdown(velneLor, brands)
                    } ?: loadCardInfo(velneLor)
                } else {
                    // A tipped payment is drawn like a mixed payment, with the mixed text and
                    // breakdown, whatever its channel.
                    if (velneLor.tip != null) {
                        brands?.let {
                            showCurrency(buildSollaRenText(velneLor, brands))
                            showSollaRenBreakdown(velneLor, brands)
                        } ?: loadCardInfo(velneLor)
                    } else {
                        // Card info needs both brand names and the gateway channel object. If
                        // either is missing, loadCardInfo fetches them together.
                        if (brands.isNullOrEmpty() || velneLor.gateWayChannel == null) {
                            loadCardInfo(velneLor)
                        } else {
                            showCardPaymentInfo(velneLor, brands)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the name of the first brand whose code matches. It returns an empty string when the
     * code or list is null or nothing matches.
     */
    private fun findCardBrandName(brandCode: String?, brands: List<CardBrandDM>?): String {

        var description = ""
        brandCode?.let { code ->
            brands?.let { brandList ->
                for (brand in brandList) {
                    if (code == brand.code) {
                        description = brand.name
                        break
                    }
                }
            }
        }
        return description
    }

    /**
     * Fetches brands for the card's brand code and stores the returned gateway channel on the
     * model before drawing. The MIXED check reads the gatewayChannel string, not the object just
     * assigned.
     */
    private fun loadCardInfo(velneLor: VelneLorDM) {
        velneLorUseCase.fetchCardBrandsByCode(velneLor.brandCode) { response, error ->
            velneLor.apply {
                (response as CardMPInfoWrapper?)?.let {
                    this.gateWayChannel = it.gateWayChannelDM
                    if (this.gatewayChannel == "MIXED") {
                        showSollaRenBreakdown(velneLor, it.cardBrands)
                        view?.showCurrency(buildSollaRenText(velneLor, it.cardBrands))
                    } else {
                        showCardPaymentInfo(velneLor, it.cardBrands)
                    }

                }

            }
            // Errors are only logged, so the payment method area is simply left without card text.
            error?.let {
                LogUtils2.logException(it)
            }
        }
    }

    /**
     * Uses the first sub-payment that is not DEC as the card half. A known brand gives channel
     * name, short brand name and last four digits, joined after the DEC label with " y ". An
     * unknown brand gives only the last digits, and no card sub-payment gives the DEC label alone.
     */
    private fun buildSollaRenText(
        velneLor: VelneLorDM,
        brands: List<CardBrandDM>?
    ): String {

        val subPayment = velneLor.subPayments.firstOrNull { item ->
            item.brandCode != "YPF_ACCOUNT_MONEY"
        }

        return if (subPayment != null) {
            val brandName = brands?.firstOrNull { it.code == subPayment.brandCode }
            if (brandName != null) {
                "${getStringResource(R.string.lbl_paid_with)} ${getStringResource(R.string.lbl_pay_with_ypf_dec_mixed)} y ${
                    getFormattedString(
                        R.string.lbl_payment_mixed_detail_info_brand,
                        velneLor.gateWayChannel?.name,
                        brandName.simplifiedName,
                        velneLor.last4Digits
                    )
                }"
            } else {
                "${getStringResource(R.string.lbl_paid_with)} ${getStringResource(R.string.lbl_pay_with_ypf_dec_mixed)} ${getFormattedString(
                    R.string.lbl_mixed_payment_card_concat,
                    velneLor.last4Digits
                )}"
            }
        } else {
            "${getStringResource(R.string.lbl_paid_with)} ${getStringResource(R.string.lbl_pay_with_ypf_dec_mixed)}"
        }
    }

    /**
     * Without last four digits, no card text is shown and only the refreshing indicator is turned
     * off. With brands, the brand name may still be empty when no brand code matches.
     */
    private fun showCardPaymentInfo(velneLor: VelneLorDM, brands: List<CardBrandDM>?) {
        view?.run {
            if (velneLor.last4Digits == null) {
                showRefreshing(false)
            } else {
                showCurrency(
                    if (brands.isNullOrEmpty().not()) {
                        getFormattedString(
                            R.string.lbl_payment_detail_info_brand,
                            velneLor.gateWayChannel?.name,
                            findCardBrandName(velneLor.brandCode, brands),
                            velneLor.last4Digits
                        )
                    } else {
                        getFormattedString(
                            R.string.lbl_payment_detail_info,
                            velneLor.gateWayChannel?.name,
                            velneLor.last4Digits
                        )
                    }
                )
            }

        }
    }

    /**
     * Registered on the Otto bus. A push-opened "FULL_STORE" payment opens the main screen with
     * the full-store tag, and the screen finishes in every case, even for a null event.
     */
    @Subscribe
    fun onBackPress(backPress: BackPressEvent?) {
        backPress?.let {
            velneLor?.let {
                if (it.cameFromPush && it.saleType == "FULL_STORE") {
                    helper?.openMainWithTag("FULL_STORE_HOME_REDIRECT")
                }
            }
        }

        view?.finishScreen()
    }

    private fun navigateUpAtNavigator() {
        // Finishes only when the router is missing or reports it cannot navigate forward.
        if (viewRouter?.canNavigateForward() != true) {
            view?.finishScreen()
        }
    }

    // -------- UI Listeners ------------

    override fun onViewClicked(viewId: Int) {
        // Clicks with no listed id do nothing.
        when (viewId) {
            R.id.btnServClbInfo -> helper?.openHelpTopic("PeldaVel")
            R.id.icBackArrow -> view?.pressBack()
            // The coupon link's effect follows the last stored state. Only COUPONIZATION and
            // ADJUSTMENT open something, and every other state just logs.
            R.id.txtCouponDetailLink -> when (state) {
                AccumulationAdjustmentType.COUPONIZATION -> helper?.openCouponDetail(couponNumber)
                AccumulationAdjustmentType.TO_RELEASE -> LogUtils2.logDebug("TO_RELEASE Click")
                AccumulationAdjustmentType.ADJUSTMENT -> helper?.openHelpTopicSubsection(
                    "Precompra",
                    0
                )
                AccumulationAdjustmentType.CHECK_RETURNS -> LogUtils2.logDebug("ADJUSTMENT Click")
                AccumulationAdjustmentType.ADJUSTMENT_POINTS -> LogUtils2.logDebug("ADJUSTMENT_POINTS Click")
                AccumulationAdjustmentType.NO_ACCUMULATION -> LogUtils2.logDebug("NO ACCUMULATION Click")
                AccumulationAdjustmentType.NONE -> LogUtils2.logDebug("NONE Click")
                else -> {}
            }
            R.id.txtDisclaimerLink -> helper?.openHelpTopicSubsection(
                "PeldaVel",
                4
            )
            // benefitId may be null here if the payment had no top discount.
            R.id.txtLink -> helper?.openBenefitDetail(null, benefitId)
            R.id.txtLinkMore -> LogUtils2.logDebug("txtLinkMore Click")
            else -> {}
        }
    }

    // -------- Utils ---------------

    private fun showConnectionError() {
        // The connection error is drawn through the view's card-brand slot with the network error
        // icon and texts.
        view?.showCardBrand(
            R.drawable.ic_network_error,
            getStringResource(R.string.internet_conection_fail_title),
            getStringResource(R.string.internet_conection_fail_message)
        )
    }

    /**
     * Unlike shortDescription, the normal path returns the text before the first "-" without
     * truncating it.
     */
    private fun firstSegment(description: String): String =
        try {
            description.split("-")[0]
        } catch (ex: Exception) {
            TextFormatter.truncate(description, 22)
        }

    /**
     * Only "FULL_STORE" and "STORE" get the store icon. null and every other value get the gas
     * icon.
     */
    private fun setSaleTypeIcon(saleType: String?) {
        // Store sales and gas sales use different status icons
        view?.showStatusIcon(
            if (saleType != "FULL_STORE" && saleType != "STORE")
                R.drawable.ic_sale_status_gas
            else
                R.drawable.ic_sale_status_store
        )
    }

    /**
     * Removes leading and trailing characters up to and including the space character, so control
     * characters go as well as spaces.
     */
    private fun trimSpaces(value: String): String = value.trim { it <= ' ' }

    /**
     * A miles movement has a first points balance with billing partner "AA" and channel "O". A
     * coupon movement has at least one issued coupon. Miles is checked first, so a movement
     * matching both counts as miles, and a null detail gives null.
     */
    private fun resolveMovementType(peldaVelDetail: SrvcMvmtDetailDm?) = peldaVelDetail?.let {

        val isMilesMovement = !it.pointsBalances.isNullOrEmpty() &&
                it.pointsBalances!![0].billingPartner == "AA" &&
                it.pointsBalances!![0].channel == "O"

        val isCouponMovement = it.issuedCoupons?.isNotEmpty() == true

        when {
            isMilesMovement -> RedemptionType.MILES
            isCouponMovement -> RedemptionType.COUPON
            else -> RedemptionType.DEFAULT
        }
    }

    /**
     * For example, 150 gives "+150 $ Precompra", 0 gives "0 $ Precompra" and -20 gives "-20 $
     * Precompra".
     */
    private fun formatPrecompraPoints(points: Int) =
        "${if (points > 0) "+" else ""}${points} \$ Precompra"

    /**
     * Negative values map to red, positive to green and zero to grey.
     */
    private fun pointsColorRes(points: Int): Int =
        when {
            points < 0 -> R.color.srvclb_movement_red
            points > 0 -> R.color.srvclb_movement_green
            else -> R.color.srvclb_movement_grey
        }

    /**
     * Miles redemptions wait for fetchMitaZo and return early, so the dialogs are dismissed
     * in its callback. The other types are drawn at once and dismissed below.
     */
    private fun showRedemptionByType(peldaVelDetail: SrvcMvmtDetailDm, view: OrderDetailView) {
        when (resolveMovementType(peldaVelDetail)) {
            RedemptionType.COUPON -> showCouponMovement(peldaVelDetail, view)
            RedemptionType.MILES -> {
                // The view captured here is the one passed in, so the callback draws on it even if
                // the presenter's view has changed meanwhile.
                velneLorUseCase.fetchMitaZo(peldaVelDetail.id) { resp, err ->
                    view.dismissDialogs()
                    // A null response still draws the miles layout, with the membership number and
                    // quantity formatted from null.
                    showMilesMovement(peldaVelDetail, resp as MilesDM?)
                    LogUtils2.logException(err)
                }
                return
            }
            else -> showRedemptionMovement(peldaVelDetail, view)
        }
        view.dismissDialogs()
    }

    /**
     * Each redeemed item becomes a red row showing its points with a leading "- ". The label
     * carries the miles quantity from the response, so every row shows the same quantity.
     */
    private fun showMilesMovement(
        peldaVelDetail: SrvcMvmtDetailDm,
        msc: MilesDM?
    ) {
        view?.run {
            showDescription(getStringResource(R.string.lbl_srvclvb_app_redm_move))
            showProgress(R.drawable.ic_redemption_move)
            showMessage(getStringResource(R.string.lbl_peldavel_miles))
            showAmountValue(
                getFormattedString(
                    R.string.lbl_detail_operation_number,
                    peldaVelDetail.id.toString()
                ),
                getStringResource(R.string.lbl_detail_operation_number).length - 2
            )
            // The membership line uses the transaction id from the miles response.
            showItemCount(
                getFormattedString(R.string.lbl_resume_membership_number, msc?.transactionId),
                getStringResource(R.string.lbl_resume_membership_number).length - 2
            )
            peldaVelDetail.items?.forEach { item ->
                showBankInfo(
                    getFormattedString(
                        R.string.lbl_srvclvb_app_red_move_miles, msc?.quantity
                    ),
                    getFormattedString(
                        R.string.u_srvclb_mov_item,
                        "- ${item.points}"
                    ),
                    R.color.srvclb_movement_red
                )
            }
        }
    }

    /**
     * Returns Unit when the detail has items and null otherwise. The caller ignores the value, so
     * both cases render the same header.
     */
    private fun showRedemptionMovement(
        peldaVelDetail: SrvcMvmtDetailDm,
        view: OrderDetailView
    ): Unit? {
        with(view) {
            showStatusIcon(R.drawable.ic_order_status_badge)
            showDescription(getStringResource(R.string.lbl_srvclvb_app_redm_move))
            showProgress(R.drawable.ic_redemption_move)
            peldaVelDetail.fuelStation?.let { station ->
                station.address?.let { address ->
                    showNote(
                        getFormattedString(
                            R.string.lbl_ypf_station,
                            address
                        )
                    )
                }
            }
            showAmountValue(
                getFormattedString(
                    R.string.lbl_detail_operation_number,
                    peldaVelDetail.id.toString()
                ),
                getStringResource(R.string.lbl_detail_operation_number).length - 2
            )
            peldaVelDetail.items?.let { items ->
                showRedeemedItems(items)
                return Unit
            }
        }
        return null
    }

    /**
     * Stores the first coupon number and sets COUPONIZATION, so a later click on the coupon link
     * opens that coupon. Null coupons leave couponNumber null.
     */
    private fun showCouponMovement(peldaVelDetail: SrvcMvmtDetailDm, view: OrderDetailView): Unit? {
        couponNumber = peldaVelDetail.issuedCoupons?.get(0)?.couponNumber

        view.showDescription(getStringResource(R.string.lbl_srvclvb_app_redm_move))
        view.showProgress(R.drawable.ic_rounded_coupon)
        view.showMessage(getStringResource(R.string.lbl_peldavel_coupon))
        state = AccumulationAdjustmentType.COUPONIZATION
        view.showAccumulationType(state)
        view.showAmountValue(
            getFormattedString(
                R.string.lbl_detail_operation_number,
                peldaVelDetail.id.toString()
            ),
            getStringResource(R.string.lbl_detail_operation_number).length - 2
        )
        peldaVelDetail.items?.let {
            showRedeemedItems(items = it)
            return Unit
        }

        return null
    }

    /**
     * Each item's points are prefixed with "- " unless they are exactly 0, and the value is always
     * preceded by a space. For example, 50 gives "-  50" in red, 0 gives " 0" in grey, and null
     * points are coloured grey.
     */
    private fun showRedeemedItems(items: List<ItemSrvcMvmtInDetailDm>) {
        items.forEach { item ->
            view?.showBankInfo(
                getFormattedString(
                    R.string.lbl_srvclvb_app_redm_move_coupon,
                    item.description
                ),
                getFormattedString(
                    R.string.u_srvclb_mov_item,
                    "${if (item.points?.toInt() == 0) "" else "- "} ${item.points}"
                ),
                pointsColorRes(item.points?.toInt() ?: 0)
            )
        }
    }
}
