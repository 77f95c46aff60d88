/*
 * Presents a payment link purchase summary where the user can pick redemptions and discounts and
 * then confirm the purchase. All screen state lives in a lazily created RedemptionPresenter, and
 * every use-case callback writes into it before the bound view is refreshed. On start, a summary
 * already held there is rebound; otherwise it is loaded with processPaymentLink. Carousel taps
 * select a redemption and refetch discounts. Confirming either opens an error dialog, pays fully
 * with points, or moves on to payment methods. Each irrecoverable path reports IRR_ERROR to the
 * flow manager before it shows its error.
 */
package app.paymentlink2

import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.benefits2.BenefitsView
import app.common.enums.IrrecoverableErrorModal
import app.common.enums.PaymentFailureReason
import app.dialog2.AnalyticNetworkErrorDialogConfig
import app.dialog2.GenericErrorDialogState as GenericErrorDialogConfig
import app.model.parcelable.RedemptionSelectedListener
import app.model4.LinkSummaryNavigation
import app.network2.ConnectivityChecker
import app.paymentstatus.PaymentState
import app.paymentstatus.PaymentStatusCallback
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.CustomMessageError
import app.ui.error.MultipleRedemptionError
import app.ui.error.RedemptionCalculateError
import app.ui.error.RedemptionError
import app.ui.error.ServiceError
import app.ui.listener.PositionListener
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.exception.RedMatchException
import com.alretia.data.model.orders.paymentlink.entity.RedemptionsEntity
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.redemption.domain.toEntity
import com.alretia.jpm.R
import com.alretia.jpm.R.id as ViewIds
import com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase
import dialogs.ConventionLoadingState
import dialogs.NachLoadingState
import com.alretia.data.model.discounts.domain.DiscountsDM
import javax.inject.Inject
import paymentlink.DiscountsData
import paymentlink.PaymentLinkData
import paymentlink.PaymentLinkRq
import paymentlink.PaymentLinkWrapper

class PurchaseSummaryPresenter @Inject constructor(
    networkUtils: ConnectivityChecker,
    private val useCase: PaymentLinkUseCase,
    private val flowManager: PaymentStatusCallback,
) : BaseNetworkPresenter(networkUtils), PositionListener, RedemptionSelectedListener {

    /**
     * Built on first access to viewModel, using the navigator and the navigation events of
     * whatever view is attached at that moment; if no view is attached yet, null is passed for the
     * events.
     */
    private val stateLazy = lazy {
        RedemptionPresenter(navigator, view?.navigationEvents)
    }

    init {
        setDomainBase(useCase)
    }

    private val viewModel: RedemptionPresenter by stateLazy

    /**
     * Discount callback for a carousel selection: a non-null response is merged into the state and
     * the category and benefit lists are redrawn, while any error shows the service error screen.
     */
    private fun onProductsLoaded(response: List<DiscountsDM>?, error: Throwable?) {
        detachView()
        if (response != null) {
            view?.apply {
                viewModel.applyMatchedDiscounts(response)
                stopViewLoading()
            }
        }
        if (error != null) {
            showErrorInfo(ServiceError)
        }
    }

    /**
     * Full-points payment callback: on success the state is marked FULL_REDEMPTION and the
     * feedback screen receives a payment built from the result; on failure the generic purchase
     * error dialog is shown.
     */
    private fun onRedemptionResult(result: PaymentPLDM?, error: Throwable?) {
        detachView()
        if (result != null) {
            flowManager.onStatusChanged(PaymentState.FULL_REDEMPTION)
            openScreen(
                ViewIds.action_LinkSummary_to_pymtFeedback,
                ArgumentsBuilder()
                    .putParcelable("ARG_FEEDBACK_RATE", viewModel.createPayment(result)),
            )
        }
        if (error != null) {
            showErrorDialog(null, null)
        }
    }

    /**
     * Both branches are skipped when no view is attached, so a late response neither changes the
     * state nor shows an error.
     */
    private fun onSummaryLoaded(response: PaymentLinkWrapper?, error: Throwable?) {
        val screenView = view
        if (screenView != null) {
            if (response != null) {
                val data = viewModel
                // The wrapper is stored first so a later bindSavedSummary can rebuild the screen
                // from it without another request; discounts, the enable flag and parameters must
                // also be set before bindSummaryView reads the display items.
                data.setWrapper(response)
                response.discountsResponse?.let { discounts -> data.setDiscounts(discounts) }
                data.setEnabled(response.enableDecCommerce)
                data.bindData(response.parametersResponse)
                bindSummaryView()
            }
            if (error != null) {
                // Only RedMatchException and recognised YpfException codes get specific screens;
                // any other error ends in the generic dialog.
                when (error) {
                    is RedMatchException -> {
                        flowManager.onStatusChanged(PaymentState.IRR_ERROR)
                        showErrorInfo(RedemptionError.instance)
                    }

                    is YpfException -> handleYpfError(error)

                    else -> showErrorDialog(null, null)
                }
            }
        }
    }

    /**
     * Only the first server error is examined. Code 1592 shows its user title and message as a
     * custom message error, and 1591 shows them as a multiple redemption error, with missing texts
     * becoming empty strings. No errors, a null message or any other code falls through to the
     * generic dialog.
     */
    private fun handleYpfError(error: YpfException) {
        val errorCode = error.errors?.firstOrNull()
        if (errorCode != null) {
            val responseData = errorCode.message
            if (responseData != null) {
                val code = errorCode.errorCode
                if (code == 1592) {
                    flowManager.onStatusChanged(PaymentState.IRR_ERROR)
                    showErrorInfo(
                        CustomMessageError(
                            responseData.userTitle.orEmpty(),
                            responseData.userMessage.orEmpty(),
                        ),
                    )
                    return
                }
                if (code == 1591) {
                    flowManager.onStatusChanged(PaymentState.IRR_ERROR)
                    showErrorInfo(
                        MultipleRedemptionError(
                            responseData.userTitle.orEmpty(),
                            responseData.userMessage.orEmpty(),
                        ),
                    )
                    return
                }
            }
        }
        showErrorDialog(null, null)
    }

    /**
     * Stops without side effects when no view is attached, the network check fails, or
     * selectRedemption returns null for the tapped position.
     */
    private fun redeemCarouselItem(position: Int) {
        val screenView = view ?: return
        if (!validateNetwork(AnalyticNetworkErrorDialogConfig())) return
        val payment = viewModel.selectRedemption(position) ?: return
        screenView.refreshView()
        val request = viewModel.buildDiscountsRequest(payment)
        // A null request skips the discount call, but the lists are still refreshed below.
        if (request != null) {
            useCase.requestDiscounts(request) { rs, e -> onProductsLoaded(rs as List<DiscountsDM>?, e) }
        }
        // Runs straight after the asynchronous request is started, so the lists show the new
        // selection at once and onProductsLoaded refreshes them again when discounts arrive.
        stopViewLoading()
    }

    /**
     * Binds categories and benefits from the current state, then hides the loading indicator; it
     * returns the view, or null when none is attached.
     */
    private fun bindSummaryView(): BenefitsView? {
        val vm = viewModel
        val screen = view
        screen?.apply {
            bindPaymentFlow()
            showBenefitList(vm.getDisplayItems(), this@PurchaseSummaryPresenter)
            showLoading(false, NachLoadingState)
        }
        return screen
    }

    /**
     * Reuses the stored wrapper instead of calling the network, reapplying its discounts and
     * enable flag; it returns null and binds nothing when no wrapper is stored.
     */
    private fun bindSavedSummary(): BenefitsView? {
        val data = viewModel
        return data.getWrapper()?.let { wrapper ->
            wrapper.discountsResponse?.let { discounts -> data.setDiscounts(discounts) }
            data.setEnabled(wrapper.enableDecCommerce)
            bindSummaryView()
        }
    }

    private fun stopViewLoading() {
        view?.apply {
            refreshCategories()
            refreshBenefitList()
        }
    }

    // Repeats the confirm action when a returning screen asked for a retry.
    private fun registerRetryListener() {
        // The flag is cleared after every resume, so one retry request triggers onConfirm only
        // once.
        observeResume(0) { state ->
            if (state.get("RETRY_SERVICE") == true) {
                onConfirm()
            }
            state.set("RETRY_SERVICE", false)
        }
    }

    /**
     * Selections are shown when present; with none, an exhausted state is treated as
     * irrecoverable, and if neither holds the view is left unchanged.
     */
    private fun bindPaymentFlow(): BenefitsView? {
        val vm = viewModel
        val screen = view
        screen?.apply {
            if (vm.hasSelections()) {
                showCategories(vm.getSelectionItems(), this@PurchaseSummaryPresenter)
                setBenefitsGroupVisible(true)
            } else if (vm.isExhausted()) {
                flowManager.onStatusChanged(PaymentState.IRR_ERROR)
                showErrorInfo(RedemptionCalculateError)
            }
        }
        return screen
    }

    private fun loadPaymentLink() {
        val vm = viewModel
        // Nothing is requested when no discount request can be built; the loading indicator is
        // shown only after that check.
        val discountList = vm.buildDiscountsRequest()
        if (discountList != null) {
            view?.showLoading(true, NachLoadingState)
            val link = vm.getPaymentLink()
            link?.let { linkDetails ->
                useCase.processPaymentLink(
                    PaymentLinkRq(
                        plData = PaymentLinkData(linkDetails),
                        enableDiscount = !viewModel.hasDiscounts(),
                        discountsData = DiscountsData(
                            rq = discountList,
                            businessUnitCode = linkDetails.businessUnitCode,
                            businessCode = linkDetails.businessCode,
                        ),
                    ),
                ) { rs, e -> onSummaryLoaded(rs as PaymentLinkWrapper?, e) }
            }
        }
    }

    /**
     * Every caller in this class passes null for both texts, so the string resource defaults are
     * always used; each call also reports IRR_ERROR.
     */
    private fun showErrorDialog(title: String?, message: String?) {
        flowManager.onStatusChanged(PaymentState.IRR_ERROR)
        val reason = PaymentFailureReason.BOXES_ERROR
        val finalTitle = title ?: getStringResource(R.string.label_error_msg_purchase_rety)
        val finalMessage = message ?: getStringResource(R.string.label_purchase_error)
        showModalError(
            IrrecoverableErrorModal(reason, finalTitle, finalMessage, false),
        )
    }

    override fun onPositionChanged(position: Int) {
        sendEvent("sdp_redemption_tapped_carousel")
        redeemCarouselItem(position)
    }

    /**
     * Opens the product list dialog with the products built from the current selection and the
     * amount still to pay.
     */
    override fun onButtonClick() {
        val data = viewModel
        openScreen(
            ViewIds.action_LinkSummary_to_purchaseListCompleteDlg,
            ArgumentsBuilder()
                .putParcelableList("LIST_PRODUCTS", data.buildPaymentProducts())
                .putFloat("AMOUNT_TOTAL", data.calculateRemaining()),
        )
    }

    /**
     * Clears every selection, not just the one at the given position, and then redraws the lists.
     */
    override fun onRedemptionSelectedClick(position: Int) {
        val screen = view ?: return
        sendEvent("benefit_erase_button")
        viewModel.reset()
        stopViewLoading()
    }

    override fun onDismiss() {
        val screen = view
        screen?.apply { finishView() }
    }

    override fun onCancel() {
        sendEvent(
            "purchase_cancel_button",
            ArgumentsBuilder().putString("origin_screen", "purchase_summary_screen"),
        )
        val screen = view
        // The retry action on the cancel prompt dismisses the screen, which finishes the view.
        screen?.onRetryClicked {
            onDismiss()
        }
    }

    override fun onConfirm() {
        val vm = viewModel
        // When the network check fails, nothing happens, not even the continue event.
        if (!validateNetwork(AnalyticNetworkErrorDialogConfig("tap_ok_conection_error_pl_feedback"))) return

        // Exactly one of three branches runs: a blocked state opens the generic error dialog, a
        // single fully covered selection is paid at once with points, and anything else goes to
        // the payment methods screen.
        if (vm.isBlockedWithoutSelection()) {
            openScreen(
                ViewIds.action_LinkSummary_to_genericErrorDlg,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", GenericErrorDialogConfig().toErrorConfig()),
            )
        } else if (vm.isSingleFullyCovered()) {
            val screen = view
            screen?.showLoading(true, ConventionLoadingState)
            val paymentInfo = vm.buildPaymentRequest()
            if (paymentInfo != null) {
                val infoId = paymentInfo.pIId
                val redemptionList = paymentInfo.redemption
                // The entity list holds at most one entry: it is empty when the request has no
                // redemption or toEntity returns null, otherwise it holds the single converted
                // redemption.
                val entityRequest = if (redemptionList == null) {
                    emptyList<RedemptionsEntity>()
                } else {
                    val redemptionEntity = redemptionList.toEntity(1)
                    if (redemptionEntity == null) emptyList() else listOf(redemptionEntity)
                }
                useCase.createPaymentLink(infoId, 0, "", entityRequest, "FULL_POINTS") { rs, e -> onRedemptionResult(rs as PaymentPLDM?, e) }
            }
        } else {
            // The payment request is built again here and passed on even if it is null.
            openScreen(
                ViewIds.action_mainPurchaseSummary_to_PaymentsMethods,
                ArgumentsBuilder().putParcelable("PAYMENT_INFO", vm.buildPaymentRequest()),
            )
        }

        // Sent in all three branches, after navigation or the payment call has already started.
        sendEvent(
            "purchase_continue_button",
            ArgumentsBuilder().putString("origin_screen", "purchase_summary_screen"),
        )
    }

    override fun onStart() {
        val data = viewModel
        // Nothing is set up without a view, including the retry listener.
        val screen = view ?: return
        registerRetryListener()
        val link = data.getPaymentLink()
        // Without a payment link, neither the summary nor the header and footer are shown.
        if (link != null) {
            // Display items already in the state, for example after returning to this screen, are
            // rebound directly instead of being fetched again.
            if (data.hasDisplayItems()) {
                bindSavedSummary()
            } else {
                loadPaymentLink()
            }
            screen.showFooter(link.businessName)
            screen.showHeader(getStringResource(R.string.pl_summary_title))
        }
    }

    override fun onResume() {
        // The flow manager is notified on every resume.
        flowManager.onResult(this)
    }

    override fun getNavigationIds(): LinkSummaryNavigation = LinkSummaryNavigation.INSTANCE
}
