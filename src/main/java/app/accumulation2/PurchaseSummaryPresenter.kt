/*
 * Drives a purchase summary screen in a QR payment flow, keeping all payment, reward and wallet
 * data in one lazily built PaymentIntentionViewModel. On start it either redraws an intention that
 * already has redemptions applied, or restores one from the navigation arguments and requests its
 * detail. Use-case callbacks come back into onPaymentDetailResult, onBenefitsLoaded,
 * onRedemptionsLoaded and onPaymentResult, which update that state and redraw the view. Confirming
 * picks one of four routes: a generic error, direct payment, a mixed-payment path with an optional
 * biometric check, or the payments component. Results from other screens arrive as flags read in
 * observeViewState, and flowManager is told the loading state and payment status.
 */
package app.accumulation2

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.benefits2.BaseNetworkPresenter
import app.benefits2.BenefitsView
import app.build.FeatureFlag
import app.common.enums.AnalyticsData
import app.common.enums.IrrecoverableErrorModal
import app.common.enums.PaymentModal
import app.common.enums.PiCancelledModal
import app.dialog2.NeutralGesture
import app.model.parcelable.RedemptionMatchListener
import app.model.parcelable.RedemptionSelectedListener
import app.model4.PurchaseDetailNavigation
import app.model5.LoadingState
import app.network2.ConnectivityChecker
import app.payment2.PaymentDataSource
import app.payment2.PaymentStatus
import app.paymentintent.PaymentIntentionData
import app.player.getStringResource
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.qrpayment.QrPaymentFlow
import app.security2.SecurityDialogWrapper
import app.ui.listener.PositionListener
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.exception.PiCanceledException
import com.alretia.data.model.exception.RedMatchException
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.lorvevo.LorveVoUseCase
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.WalletAndBalance
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus
import dialogs.CalculateRedemptionErrorState
import dialogs.ConventionLoadingState
import dialogs.LoadingAlmostDone
import dialogs.LoadingCancelState
import dialogs.LoadingState2
import dialogs.FentevoDialogState
import dialogs.RedemptionErrorState
import javax.inject.Inject

/**
 * The same instance is passed to showBenefitList and showCategories, so taps on benefits come back
 * to the listener overrides below.
 */
class PurchaseSummaryPresenter @Inject constructor(
    private val useCase: LorveVoUseCase, private val flowManager: PaymentDataSource, val authManager: BiometricAuthenticator, networkUtils: ConnectivityChecker
) : BaseNetworkPresenter(networkUtils), RedemptionMatchListener, RedemptionSelectedListener, PositionListener {

    /**
     * True only during the two-second pause after the biometric snackbar; while it is true,
     * onCancel and onConfirm return at once.
     */
    private var securityPending = false

    /**
     * Built on first access, normally in onStart, so navigator and the bottom-sheet flag are read
     * only once the presenter is in use; every method then shares this one instance.
     */
    private val summaryState: PaymentIntentionViewModel by lazy { PaymentIntentionViewModel(navigator, isBottomSheetInResumeActive()) }

    /**
     * The flag is read once and kept for the presenter's lifetime, so a later change to the
     * preference is not seen.
     */
    private val isBottomSheetActiveLazy: Boolean by lazy { hasPreference(FeatureFlag.IS_BOTTOM_SHEET_IN_RESUME_ACTIVE) }

    override fun onStart() {
        // With no view attached, nothing is loaded and no observers are registered.
        val benefitsView = view ?: return
        val state = summaryState
        // Applied redemptions mean the detail is already held, so the summary is redrawn from
        // state without a new request. Otherwise the state is restored from the arguments; if
        // there are none, nothing is requested, but the footer is still shown.
        if (state.hasAppliedRedemptions()) {
            refreshPaymentSummary()
        } else {
            benefitsView.navigationEvents?.let { arguments ->
                state.restoreFromBundle(arguments)
                // Loading is shown before the request; onPaymentDetailResult or
                // refreshPaymentSummary turns it off.
                flowManager.setPaymentMethod(LoadingState(true))
                requestRedemptionDetail(state.qrDetail, state.getFlowType())
            }
        }
        benefitsView.showFooter(state.getStationName())
        observeViewState()
    }

    /**
     * Only the benefit button is handled here; every other id goes to the base presenter.
     */
    override fun onViewClicked(i: Int) {
        when (i) {
            R.id.clBenefitBtn -> {
                sendEvent("show_redemptions_at_payment_resume")
                navigateToRedemptionList()
            }
            else -> super.onViewClicked(i)
        }
    }

    override fun onResume() {
        // Registers this presenter with flowManager each time the screen resumes.
        flowManager.setResult(this)
    }

    /**
     * Cancel does nothing during the security pause or without network; otherwise it opens a
     * confirmation dialog whose confirm callback is onDismiss.
     */
    override fun onCancel() {
        if (securityPending) return
        if (!validateNetwork()) return
        sendEvent("purchase_cancel_button", ArgumentsBuilder().putString(
            "origin_screen", "purchase_summary_screen"
        ))
        view?.showBenefit(FentevoDialogState(::onDismiss))
    }

    override fun onConfirm() {
        val state = summaryState
        if (securityPending) return
        // The wallet-only flag is cleared before the network check, so even a confirm that stops
        // for lack of network leaves it false.
        state.walletOnly(false)
        if (!validateNetwork()) return
        // The first matching branch wins: a pending intention without a redemption shows a generic
        // error, a fully covered single product is paid directly, the mixed-payment flag starts
        // the wallet path, and anything else opens the payments component. The continue event
        // below is sent after whichever branch ran.
        when {
            state.isPendingWithoutRedemption() -> openScreen(
                target = R.id.action_purchaseDetail_to_genericErrorDlg,
                args = ArgumentsBuilder().putParcelable(
                    "ARG_GENERIC_ERROR_DATA", NeutralGesture().build()
                )
            )
            state.isSingleProductFullyPaid() -> {
                view?.showLoading(true, ConventionLoadingState)
                // The response is cast to PaymentRsDM before onPaymentResult, which detaches the
                // view and decides between feedback and error.
                useCase.submitPaymentRequest(state.buildPaymentRequest()) { rs, error ->
                    onPaymentResult(rs as PaymentRsDM?, error)
                }
            }
            hasPreference(FeatureFlag.IS_MIXED_PAYMENT_ACTIVE) -> {
                startSollaRen()
            }
            else -> navigateToPaymentsComponent()
        }
        sendEvent("purchase_continue_button", ArgumentsBuilder().putString(
            "origin_screen", "purchase_summary_screen"
        ))
    }

    /**
     * With an intention held, it is deleted remotely and both the success and the failure
     * callbacks show the same cancelled message; without one, the screen simply closes. The
     * analytics event is sent in both cases.
     */
    override fun onDismiss() {
        view?.showLoading(true, LoadingCancelState)
        val dm = summaryState.getPaymentIntention()
        if (dm != null) {
            val id = dm.id
            useCase.deletePaymentIntention(
                id,
                { showPaymentCanceledMessage() },
                { showPaymentCanceledMessage() })
        } else {
            view?.finishScreen()
        }

        sendEvent("purchase_summary_cancel", ArgumentsBuilder().putString(
            "selected_option", "Yes"
        ))
    }

    override fun getNavigationIds(): PurchaseDetailNavigation = PurchaseDetailNavigation.INSTANCE

    override fun onRedemptionMatchClick() {
        navigateToRedemptionList()
    }

    override fun onButtonClick() {
        val state = summaryState
        // Passes the redemption options and the amount still to pay to the product-list dialog.
        openScreen(
            R.id.action_purchaseDetail_to_purchaseListCompleteDlg, ArgumentsBuilder()
                .putList("LIST_PRODUCTS", state.getRedemptionOptions()).putFloat("AMOUNT_TOTAL", state.getAmountToPay())
        )
    }

    override fun onPositionChanged(i: Int) {
        sendEvent("redemption_selected_from_carousel")
        // A carousel swipe is handled exactly like a pick from the bottom sheet, with only the
        // analytics event differing.
        onRedemptionSelected(i)
    }

    override fun onRedemptionSelectedClick(i: Int) {
        val benefitsView = view
        sendEvent("benefit_erase_button", null)
        // Undoes the selection at index i and re-enables the benefits card in blue, reversing the
        // gray, disabled state set by onRedemptionSelected. A view must be attached because of the
        // !! below.
        summaryState.cancelSelection(i)
        with(benefitsView!!) {
            enableCvBenefits(true, R.color.blue_bg)
            refreshCategories()
            refreshBenefitList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        // Only the request and result codes are forwarded to the authenticator; the returned data
        // is ignored.
        authManager.setPromptStyle(requestCode, resultCode)
    }

    override fun showModalError(genericModalConfig: PaymentModal) {
        // Every modal shown through this presenter, including the cancelled and busy dialogs,
        // first marks the flow status as IRR_ERROR.
        flowManager.setStatus(PaymentStatus.IRR_ERROR)
        super.showModalError(genericModalConfig)
    }

    private fun navigateToSollaRenOrSummary() {
        // A non-null wallet summary opens the mixed-payment dialog with loading turned off;
        // without one, the flow falls back to the plain payments component.
        val summaryData = summaryState.buildWalletSummary()
        if (summaryData != null) {
            flowManager.setPaymentMethod(LoadingState(false, LoadingAlmostDone))
            openScreen(
                target = R.id.action_purchaseDetail_to_sollaRenDlg,
                args = ArgumentsBuilder()
                    .putParcelable("MIXED_PAYMENT_DATA", summaryData)
            )
        } else {
            navigateToPaymentsComponent()
        }
    }

    private fun navigateToPaymentsComponent() {
        val arguments = ArgumentsBuilder()
        openScreen(
            target = R.id.action_purchaseDetail_to_paymentsComponent,
            args = arguments.putParcelable("PAYMENT_INFO", summaryState.buildPaymentParams().apply {
                // The discounts request is built from the same state as the payment params, so
                // both reflect the current selection and wallet-only flag.
                discountsRqDM = useCase.buildDiscountsRequest(summaryState)
            })
        )
    }

    private fun startSollaRen() {
        val state = summaryState
        // Wallet and balance data are cached in state; only when they are missing are the allowed
        // gateways loaded, with loading shown, before navigation.
        val allowedWallets = state.getWalletAndBalance()
        if (allowedWallets != null) {
            navigateToSollaRenOrSummary()
        } else {
            flowManager.setPaymentMethod(LoadingState(true, LoadingAlmostDone))
            useCase.loadAllowedGateways(state.getPaymentIntentionId()) {
                rs, error -> onSollaRenDataLoaded(rs as WalletAndBalance?, error)
            }
        }
    }

    private fun onSollaRenDataLoaded(rs: WalletAndBalance?, error: Throwable?) {
        // A result is stored so the next startSollaRen skips the load. An error is logged and the
        // flow goes straight to the payments component without the mixed-payment dialog.
        if (rs != null) {
            summaryState.setWalletAndBalance(rs)
            navigateToSollaRenOrSummary()
        }
        if (error != null) {
            LogUtils2.logException(error)
            navigateToPaymentsComponent()
        }
    }

    private fun requestRedemptionDetail(dm: QrDetailDM, flowType: String) {
        // Without network the detail is not requested and the loading state set in onStart stays
        // as it was.
        if (!validateNetwork()) return
        useCase.startPaymentFlow(
            summaryState,
            QrPaymentFlow(dm, flowType),
            { rs, error -> onPaymentDetailResult(rs as PaymentIntentionData?, error) },
            flowManager
        )
    }

    private fun observeViewState() {
        // Branches are tested in order and the first true flag wins. After a matched branch,
        // lastKey names that flag and it is set back to false so the next resume does not handle
        // it again. ACTION_TAP and REDEMPTION_SELECTED clear themselves and return early, and an
        // unmatched state changes nothing.
        observeResume(0) { state ->
            var lastKey = "MIXED_PAYMENT_SKIP"
            when {
                state.get("MIXED_PAYMENT_SKIP") == true -> {
                    resetPaymentAndShowSummary()
                }
                state.get("RETRY_SERVICE") == true -> {
                    lastKey = "RETRY_SERVICE"
                    onConfirm()
                }
                state.get("ACTION_TAP") == true -> {
                    state.set("ACTION_TAP", false)
                    // An unlocked device shows the system prompt directly; any other status builds
                    // a prompt and shows the secured snackbar once it emits.
                    when (authManager.status) {
                        BiometricStatus.DEVICE_UNLOCKED -> authManager.showPrompt(view)
                        else -> authenticateThen(::showEnrolledBiometricSnackBar)
                    }
                    return@observeResume
                }
                state.get("MIXED_PAYMENT") == true -> {
                    lastKey = "MIXED_PAYMENT"
                    authenticateBeforePayment()
                }
                state.contains("REDEMPTION_SELECTED") -> {
                    // -1 marks an index as already consumed. For example, a stored 3 is reset to
                    // -1 and then selects redemption 3, and a later resume that still sees -1 does
                    // nothing.
                    if (state.get("REDEMPTION_SELECTED") != -1) {
                        val selectedIx = (state.get("REDEMPTION_SELECTED") as Int? ?: -1)
                        state.set("REDEMPTION_SELECTED", -1)
                        sendEvent("redemption_selected_from_bottom_sheet")
                        onRedemptionSelected(selectedIx)
                    }
                    return@observeResume
                }
                else -> {
                    return@observeResume
                }
            }
            state.set(lastKey, false)
        }
    }

    private fun isBottomSheetInResumeActive() = isBottomSheetActiveLazy

    /**
     * Callers outside the detail-loading path use the default false.
     */
    private fun showRetryErrorModal(isFromBdiDlg: Boolean = false) {
        showModalError(
            IrrecoverableErrorModal(
                summaryState.errorType,
                getStringResource(R.string.label_error_msg_purchase_rety),
                getStringResource(R.string.label_purchase_error),
                isFromBdiDlg
            )
        )
    }

    /**
     * Always built with the last argument true, unlike the default retry modal.
     */
    private fun showCanceledOperationError() {
        showModalError(
            IrrecoverableErrorModal(
                summaryState.errorType,
                getStringResource(R.string.label_canceled_operation),
                getStringResource(R.string.msg_fueling_station_canceled_error),
                true
            )
        )
    }

    private fun navigateToActivateSecurity(securityConfig: SecurityDialogWrapper) {
        openScreen(
            target = R.id.action_summary_to_activateSecurityDlg, args = ArgumentsBuilder()
                .putParcelable("CONFIG_ARG", securityConfig)
        )
    }

    private fun showPaymentCanceledMessage() {
        // The view is detached before the modal, and showModalError also sets the status to
        // IRR_ERROR.
        detachView()
        showModalError(
            PiCancelledModal(
                summaryState.getCancelledErrorType(),
                getStringResource(R.string.payment_canceled_successfull_title),
                getStringResource(R.string.cancel_operation_fueling_msg)
            )
        )
    }

    /**
     * Returns null when no payment intention is held, otherwise the result of view?.apply.
     * Benefits are fetched only when the intention is not valid and has no yer discount; in every
     * other case they are drawn from the rewards already held. Applied redemptions, the loading
     * state and the card colour are updated either way.
     */
    private fun refreshPaymentSummary(): BenefitsView? = with(summaryState) {
        val dm = getPaymentIntention() ?: return null
        view?.apply {
            if (isReadyToPay()) showAcaLogo()
            if (!isPiValid() && !dm.hasYerDiscount) {
                setLoadingGroupVisible(true)
                useCase.fetchBenefitsForPi(dm) { rsList, error ->
                    onBenefitsLoaded(@Suppress("UNCHECKED_CAST") (rsList as List<RedemptionDM>?), error)
                }
            } else {
                refreshBenefitsView()
            }
            showBenefitList(getAppliedRedemptions(), this@PurchaseSummaryPresenter)
            flowManager.setPaymentMethod(LoadingState(false))
            // A held selection keeps the benefits card disabled in gray until
            // onRedemptionSelectedClick cancels it.
            if (getSelectedRedemption() != null) enableCvBenefits(false, R.color.gray_profile)
            if (dm.hasYerDiscount) showAccumulatePoints()
        }
    }

    private fun onPaymentDetailResult(data: PaymentIntentionData?, error: Throwable?) {
        with(summaryState) {
            // Data and error are checked separately; data is stored and drawn, and an error turns
            // loading off and picks a modal by exception type.
            if (data != null) {
                setPiData(data)
                refreshPaymentSummary()
            }
            if (error != null) {
                LogUtils2.logException(error)
                flowManager.setPaymentMethod(LoadingState(false))
                when (error) {
                    is RedMatchException -> showConfigModal(RedemptionErrorState(navigator))
                    is PiCanceledException -> showCanceledOperationError()
                    is YpfException -> handleYpfError(error, true)
                    else -> showRetryErrorModal()
                }
            }
        }
    }

    private fun showConfigModal(errorState: LoadingState2) {
        // Title, message and the done flag come from the error state; the error type comes from
        // summaryState.
        with(summaryState) {
            showModalError(
                IrrecoverableErrorModal(
                    errorType,
                    errorState.getTitle(),
                    errorState.getMessage(),
                    errorState.done
                )
            )
        }
    }

    private fun refreshBenefitsView() = with(summaryState) {
        view?.apply {
            // Only the first true case is drawn: fuel rewards, then store rewards as categories,
            // then discounts with no rewards as an error modal. The empty-state group and carousel
            // event depend only on rewardItems, whatever branch ran.
            if (hasRewardsInFuel()) {
                setBenefitCardVisible(true)
            } else if (hasRewardsInStore()) {
                showCategories(rewardItems, this@PurchaseSummaryPresenter)
                setBenefitsGroupVisible(true)
            } else if (hasDiscountsWithNoRewards()) {
                showConfigModal(CalculateRedemptionErrorState(navigator))
            }
            // An empty reward list shows the empty-state group.
            setEmptyStateGroupVisible(rewardItems.isEmpty())
            if(rewardItems.isNotEmpty()) {
                sendEvent("benefits_carousel_appeared", null)
            }
        }
    }

    private fun onBenefitsLoaded(rs: List<RedemptionDM>?, error: Throwable?) {
        view?.apply {
            // The loading group is hidden on every callback. The view is then redrawn with whatever
            // rewards are held, even after an error.
            setLoadingGroupVisible(false)
            if (rs != null) summaryState.updateRedemptions(rs)
            if (error != null) {
                LogUtils2.logException(error)
                // Passing false means a Ypf error with no known code shows no modal here, and only
                // the redraw below follows.
                if (error is YpfException) handleYpfError(error, false)
            }
            refreshBenefitsView()
        }
    }

    private fun onPaymentResult(dm: PaymentRsDM?, error: Throwable?) {
        // On success the feedback dialog opens and the status is set to FULL_REDEMPTION; on error
        // the status becomes IRR_ERROR and the retry modal is shown.
        detachView()
        if (dm != null) {
            openScreen(target = R.id.action_purchaseDetail_to_pymtFeedbackDlg, args = ArgumentsBuilder()
                .putParcelable("ARG_FEEDBACK_RATE", summaryState.buildPaymentResult(dm)))
            flowManager.setStatus(PaymentStatus.FULL_REDEMPTION)
        }
        if (error != null) {
            flowManager.setStatus(PaymentStatus.IRR_ERROR)
            showRetryErrorModal()
        }
    }

    private fun authenticateBeforePayment() {
        val state = summaryState
        // With the security flag off, payment goes straight to the wallet-only route. Otherwise an
        // enrolled device must pass the prompt first, unlocked or unenrolled devices are sent to
        // an activation dialog, and any other status drops back to the non-wallet payments route.
        if (!hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE)) {
            return confirmPaymentSollaRen()
        }
        val securityConfig = when (authManager.status) {
            BiometricStatus.ENROLLED -> return authenticateThen(::confirmPaymentSollaRen)
            BiometricStatus.DEVICE_UNLOCKED -> state.buildInactiveDialog()
            BiometricStatus.NONE_ENROLLED -> state.buildActivationDialog()
            else -> return resetPaymentAndShowSummary()
        }
        navigateToActivateSecurity(securityConfig)
    }

    private fun authenticateThen(action: () -> Unit) {
        // The subscription is handed to the use case; action runs on each value the prompt emits.
        useCase.add(authManager
            .createPrompt(view)
            .subscribe { action() })
    }

    private fun confirmPaymentSollaRen() {
        // Sets wallet-only to true before building the payment params; resetPaymentAndShowSummary
        // is the same call with false.
        summaryState.walletOnly(true)
        navigateToPaymentsComponent()
    }

    private fun navigateToRedemptionList() {
        openScreen(
            R.id.action_purchaseDetailBenefit_to_redemptionDlg, ArgumentsBuilder()
                .putList("REDEMPTION_LIST", summaryState.updateRewardSelections())
        )
    }

    private fun resetPaymentAndShowSummary() {
        summaryState.walletOnly(false)
        navigateToPaymentsComponent()
    }

    private fun showEnrolledBiometricSnackBar() {
        view?.showMessage(R.id.summary_root, getStringResource(R.string.dec_security_secured_title))
        // Set after the message is shown and cleared inside the delayed block, which then
        // continues to the mixed-payment dialog or the payments component.
        securityPending = true
        // keeps the summary locked for two seconds before moving on
        RxUtils.scheduleSeconds(2) {
            securityPending = false
            navigateToSollaRenOrSummary()
        }
    }

    private fun handleYpfError(e: YpfException, isFromBdiDlg: Boolean) {
        val errors = e.errors
        // Only the first reported error is used. If the list, its first entry or that entry's
        // message is missing, a retry modal appears only when called from the detail request.
        val error = errors?.firstOrNull()
        val message = error?.message
        if (errors == null || error == null || message == null) {
            if (isFromBdiDlg) {
                showRetryErrorModal()
            }
            return
        }
        // Codes 1592 and 1591 show the server's title and message, and differ only in button label
        // and analytics event. Code 422 shows the busy dialog, and any other code shows the retry
        // modal only when isFromBdiDlg is true.
        when (error.errorCode) {
            1592 -> {
                showRedemptionError(
                    message.userTitle,
                    message.userMessage,
                    R.string.i_told_him,
                    "insufficient_points_redemption_error_ok"
                )
            }
            1591 -> {
                showRedemptionError(
                    message.userTitle,
                    message.userMessage,
                    R.string.understood,
                    "multiple_products_redemption_error_ok"
                )
            }
            422 -> {
                showModalError(summaryState.buildBusyDialog())
            }
            else -> {
                if (isFromBdiDlg) showRetryErrorModal()
            }
        }
    }

    private fun showRedemptionError(
        title: String?,
        message: String?,
        buttonLabel: Int,
        analyticsEvent: String
    ) {
        // Null title or message becomes an empty string; the modal is built with false and carries
        // the given button label and analytics event.
        val errorModal = IrrecoverableErrorModal(
            summaryState.errorType,
            title ?: "",
            message ?: "",
            false,
            buttonLabel,
            AnalyticsData(analyticsEvent, ArgumentsBuilder())
        )
        showModalError(errorModal)
    }

    private fun onRedemptionSelected(i: Int) {
        view?.apply {
            with(summaryState) {
                // An index with no selectable redemption returns before any view change.
                val selected = selectRedemption(i) ?: return
                // A matching redemption is applied remotely, and the result arrives in
                // onRedemptionsLoaded. A non-matching one only clears discounts. In both cases the
                // benefits card is disabled in gray and the lists are redrawn at once.
                if (selected.isMatch) {
                    refreshView()
                    useCase.applyRedemption(summaryState, selected) { rsList, error ->
                        onRedemptionsLoaded(@Suppress("UNCHECKED_CAST") (rsList as List<DiscountsDM>?), error)
                    }
                } else {
                    clearDiscounts()
                }
                enableCvBenefits(false, R.color.gray_profile)
                refreshCategories()
                refreshBenefitList()
            }
        }
    }

    private fun onRedemptionsLoaded(rs: List<DiscountsDM>?, error: Throwable?) {
        // The view is detached first. Discounts are applied and lists redrawn only through
        // view?.apply, and errors are only logged, with no modal.
        detachView()
        if (rs != null) {
            view?.apply {
                summaryState.applyDiscountsMatch(rs)
                refreshCategories()
                refreshBenefitList()
            }
        }
        if (error != null) {
            LogUtils2.logException(error)
        }
    }
}
