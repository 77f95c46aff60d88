/*
 * Runs a checkout screen. It loads the wallet with reward discounts, sends one of three kinds of
 * payment request, and routes each response or error to screens and status changes. A lazily built
 * PaymentFlowState holds the payment info, the request and the results that these steps share.
 * Each outcome is written to the PaymentDataSource status, for example PAYING, ON_GOING,
 * IRR_ERROR, ERROR_REDEMPTION, DONE or VOUCHER. onResume and isActive read that status and the
 * stored results to decide what to open next. Every error modal is opened through a single
 * navigation action.
 */
package app.biometric

import app.apierror.ServiceException
import app.arguments.ArgumentsBuilder
import app.build.FloatConfigKey
import app.change.PaymentFlowPresenter
import app.change.StoreCategory
import app.change.StoreEmptyState
import app.change.StoreErrorView
import app.change.StoreRefreshListener
import app.change.StoreView
import app.change.TypedChange
import app.common.enums.IrrecoverableErrorModal
import app.common.enums.OutOfCvvErrorModal
import app.common.enums.PaymentModal
import app.common.enums.RecoverableErrorModal
import app.common.enums.RedemptionErrorModal
import flags.Flaggable
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model5.LoadingState
import app.model5.OrderTotal
import app.network2.ConnectivityChecker
import app.payment2.PaymentDataSource
import app.payment2.PaymentStatus
import app.player.getFloatPreference
import app.player.getFormattedString
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.presentation.factory.StringProcessor
import app.ui.error.CardPaymentError
import app.ui.error.NoWalletError
import app.ui.error.PaymentsError2
import mq.WalletErrorSummary
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.lorvevo.LorveVoUseCase as LorveVoInteractor
import com.alretia.jpm.utils.FormatUtils
import app.change.Change
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import dialogs.ActionModalState
import dialogs.ClearPaymentState
import dialogs.GeneralErrorState
import dialogs.InfoModalState
import dialogs.LoadingAlmostDone
import dialogs.MessageState
import dialogs.ModalContent
import dialogs.NoWalletState
import dialogs.OutOfCvvState
import dialogs.PendingPaymentState
import dialogs.RedemptionState
import dialogs.TitledModalState
import javax.inject.Inject
import payments.flow.MainPaymentFlowSettings
import payments.flow.MainPaymentGraphActions
import payments.flow.PaymentFlowSettings
import payments.flow.PaymentGraphActions

/**
 * Registers itself as the store adapter in setPaymentItem and as the error listener in loadWallet,
 * so store refreshes and wallet errors come back to this class.
 */
class PaymentCheckoutPresenter @Inject constructor(
    private val useCase: LorveVoInteractor,
    private val flowManager: PaymentDataSource,
    networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator,
    private val rsa: StringProcessor
) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreRefreshListener, StoreErrorView,
    Flaggable {
    /**
     * The state is built on first access of viewState, not in the constructor, so navigator and
     * the env manager are read at that moment.
     */
    private val viewStateLazy = lazy {
        PaymentFlowState(navigator, useCase.envManager, rsa)
    }
    /**
     * Set in setPaymentItem to "CARD" for a bank card, "DEC" for a PmYpfDecDM and an empty string
     * for any other method.
     */
    private var paymentMethodType = ""

    /**
     * Used as the callback of fetchPaymentStatus. It keeps a returned coupon if there is one,
     * emits the empty store state even when no error occurred, logs the error and returns the view
     * state.
     */
    private fun onCouponPelrinexError(
        coupon: CouponPelrinexDM?,
        error: Throwable?
    ): PaymentFlowState = with(viewState) {
        coupon?.let { setCoupon(it) }
        dispatchChange(StoreEmptyState.INSTANCE)
        LogUtils2.logException(error)
        this
    }

    /**
     * The ON_GOING status is set before the redemption change is dispatched, so listeners to the
     * change already see the new status.
     */
    private fun navigateToRedemption() {
        flowManager.setStatus(PaymentStatus.ON_GOING)
        dispatchChange(TypedChange(StoreCategory.REDEMPTION))
    }

    /**
     * The configured delay is a float truncated to whole seconds, so 2.9 waits 2 seconds. Only the
     * standard CVV path stores paymentsRq. A retry therefore resends the last stored standard
     * request, or does nothing if none was stored.
     */
    private fun scheduleRetryPayment(message: String) {
        view?.animateDelayToastIn(true, message)
        val retryDelay = getFloatPreference(FloatConfigKey.RETRY_PAYMENT_DELAY).toInt()
        RxUtils.scheduleSeconds(retryDelay) {
            viewState.paymentsRq?.let { request ->
                useCase.submitPaymentRequest(request) { rs, error -> handlePaymentResult(rs as PaymentRsDM?, error) }
            }
        }
    }

    /**
     * Card payment is ruled out when there is no payment info, when isSollaRen or hasYerDiscount
     * is set, or when qrPlace is "PAD". For example, qrPlace "FUEL_LOT" with both flags false
     * gives true.
     */
    private fun isEligibleForCardPayment(): Boolean {
        val info = viewState.paymentInfo
        return !(info == null || info.isSollaRen || info.hasYerDiscount ||
                "PAD" == info.qrPlace)
    }

    private val viewState: PaymentFlowState
        get() = viewStateLazy.value

    /**
     * Asks the use case about the error code. The store is reset whatever the answer. Only
     * isOnGoing == true gives a recoverable modal with ON_GOING status; false or null gives an
     * irrecoverable modal with IRR_ERROR.
     */
    private fun handleRecoverableError(errorType: ModalContent) = useCase.fetchPaymentErrorInfo(
        errorType.code
    ) { isOnGoing, _ ->
        dispatchChange(TypedChange(StoreCategory.RESET_ALL))
        val modal = if (isOnGoing == true) {
            flowManager.setStatus(PaymentStatus.ON_GOING)
            RecoverableErrorModal(errorType.modalType, errorType.title, errorType.msg)
        } else {
            flowManager.setStatus(PaymentStatus.IRR_ERROR)
            IrrecoverableErrorModal(errorType.modalType, errorType.title, errorType.msg, true)
        }
        showErrorModal(modal)
    }

    /**
     * The total is formatted as currency into the message. ERROR_REDEMPTION is set after the modal
     * is opened, and onResume later turns that status into the feedback dialog.
     */
    private fun showRedemptionError(total: Float) {
        val modal = RedemptionErrorModal(
            viewState.getErrorType(),
            getStringResource(R.string.red_error_title),
            getFormattedString(
                R.string.red_error_msg,
                FormatUtils.formatCurrency(total)
            )
        )
        showErrorModal(modal)
        flowManager.setStatus(PaymentStatus.ERROR_REDEMPTION)
    }

    /**
     * Opening the feedback dialog ends the flow, which is why the status becomes DONE here.
     */
    private fun showFeedbackDialog(feedback: PaymentFeedbackData) {
        openScreen(
            R.id.action_PaymentsComponent_to_pymtFeedbackDlg,
            ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", feedback)
        )
        flowManager.setStatus(PaymentStatus.DONE)
    }

    /**
     * Builds its title and message from the view state and passes false as the last flag, where
     * the ActionModalState path passes true. The status is not changed here, because callers set
     * it themselves.
     */
    private fun showGenericError() {
        viewState.run {
            val modal = IrrecoverableErrorModal(
                getErrorType(),
                getRetryErrorMessage(),
                getPurchaseErrorMessage(),
                false
            )
            showErrorModal(modal)
        }
    }

    /**
     * The modal is passed as a Serializable under "ARG_MODAL_ERROR_CONFIG" to one shared
     * error-modal route.
     */
    private fun showErrorModal(modal: PaymentModal) {
        openScreen(
            R.id.action_paymentsComponent_to_genericModal,
            ArgumentsBuilder().putSerializable("ARG_MODAL_ERROR_CONFIG", modal)
        )
    }

    /**
     * The response and the throwable are checked one after the other, so a call that delivers both
     * runs both branches. Retryable YpfExceptions reset the store and show the card payment error.
     * Other YpfExceptions go to handlePaymentException. Any other throwable sets IRR_ERROR, resets
     * the store and shows the generic modal.
     */
    private fun handlePaymentResult(paymentRs: PaymentRsDM?, throwable: Throwable?) {
        if (paymentRs != null) {
            viewState.setPaymentRs(paymentRs)
            if (isPaymentReady()) {
                // The response is stored before this check so isPaymentReady and the status fetch
                // can use it. If it is not ready, only the empty store state is emitted.
                fetchPaymentStatus(paymentRs.paymentId) { coupon, error -> onCouponPelrinexError(coupon as CouponPelrinexDM?, error) }
            } else {
                dispatchChange(StoreEmptyState.INSTANCE)
            }
        }
        if (throwable != null) {
            if (throwable is YpfException) {
                if (ServiceException.isRetryable(throwable)) {
                    dispatchChange(TypedChange(StoreCategory.RESET_ALL))
                    goToGeneralNewError(CardPaymentError())
                } else {
                    handlePaymentException(throwable)
                }
            } else {
                flowManager.setStatus(PaymentStatus.IRR_ERROR)
                dispatchChange(TypedChange(StoreCategory.RESET_ALL))
                showGenericError()
            }
        }
    }

    /**
     * Branches are tried from top to bottom, so a state that matches more than one type takes the
     * first match. An unmatched state changes nothing but is still tracked below.
     */
    private fun handlePaymentException(throwable: YpfException) {
        val vs = viewState
        when (val errorState = vs.buildErrorResult(throwable)) {
            is ClearPaymentState -> {
                flowManager.clearPayment()
            }

            is PendingPaymentState -> {
                flowManager.setStatus(PaymentStatus.PAYING)
                // A pending payment polls its status with this same handler. Each further pending
                // answer leads back here and polls again.
                useCase.fetchPaymentStatus(errorState.id) { rs, error -> handlePaymentResult(rs as PaymentRsDM?, error) }
            }

            is GeneralErrorState -> {
                flowManager.setStatus(PaymentStatus.IRR_ERROR)
                goToGeneralNewError(PaymentsError2)
            }

            is NoWalletState -> {
                flowManager.setStatus(PaymentStatus.IRR_ERROR)
                goToGeneralNewError(NoWalletError)
            }

            is ActionModalState -> {
                flowManager.setStatus(PaymentStatus.IRR_ERROR)
                val modal = IrrecoverableErrorModal(
                    errorState.modalType, errorState.title, errorState.msg, true
                )
                showErrorModal(modal)
            }

            is RedemptionState -> {
                navigateToRedemption()
            }

            is InfoModalState -> {
                flowManager.setStatus(PaymentStatus.ON_GOING)
                dispatchChange(TypedChange(StoreCategory.RESET_ALL))
                val modal =
                    RecoverableErrorModal(errorState.modalType, errorState.title, errorState.msg)
                showErrorModal(modal)
            }

            is MessageState -> {
                // A MessageState shows its text and resends the stored request after the
                // configured delay.
                scheduleRetryPayment(errorState.msg)
            }

            is ModalContent -> {
                handleRecoverableError(errorState)
            }

            is TitledModalState -> {
                val modal = IrrecoverableErrorModal(
                    errorState.modalType, errorState.title, errorState.msg, false
                )
                showErrorModal(modal)
            }

            is OutOfCvvState -> {
                flowManager.setStatus(PaymentStatus.IRR_ERROR)
                goToGeneralNewError(OutOfCvvErrorModal.instance)
            }

            else -> {}
        }

        // Runs after every branch. The flow name is flowType when qrPlace is "FUEL_LOT" and
        // qrPlace otherwise. The code is the first error's code, or 0 when there are no errors.
        // For example, qrPlace "PAD" with no errors sends ("PAD", 0).
        viewState.paymentInfo?.let { info ->
            val qrPlace = info.qrPlace
            val typeFlow = if ("FUEL_LOT" == qrPlace) info.flowType else qrPlace
            val errorCode = throwable.errors?.firstOrNull()?.errorCode ?: 0
            trackEvent("error_compra", mapOf("nombre_flujo" to typeFlow, "codigo_error" to errorCode))
        }
    }

    /**
     * Any throwable reported through this view ends the flow as an irrecoverable wallet error.
     */
    override fun showThrowable(throwable: Throwable) {
        flowManager.setStatus(PaymentStatus.IRR_ERROR)
        goToGeneralNewError(WalletErrorSummary.instance)
    }

    /**
     * Exactly one request is sent. If the payment info is flagged, the chosen method plus any DEC
     * method found in the wallet are sent, without installment or tip. Otherwise, if CVV is
     * skipped, the no-CVV request is sent. Otherwise the standard request is sent and stored for
     * retries. The builders fill args, which then go out with the confirm event.
     */
    override fun setPaymentItem(
        paymentInstructions: String?, paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?, tip: TipInfoDM?
    ) {
        val vs = viewState
        storeAdapter = this
        flowManager.setStatus(PaymentStatus.PAYING)
        val args = ArgumentsBuilder()
        this.paymentMethodType = if (paymentMethod is PmBankCardDM) {
            "CARD"
        } else if (paymentMethod is PmYpfDecDM) {
            "DEC"
        } else ""

        if (vs.isPaymentInfoFlagged()) {
            val paymentMethods = ArrayList<PaymentMethodDM>()
            paymentMethods.add(paymentMethod)
            viewState.ypfDecPaymentMethod?.let { paymentMethods.add(it) }
            val rq = vs.buildPaymentRq(args, paymentMethods, paymentInstructions)
            useCase.submitPaymentDm(rq) { rs, error -> handlePaymentResult(rs as PaymentRsDM?, error) }
        } else if (isCvvSkipped()) {
            val rq = vs.buildPaymentsWithOutCvvRq(args, paymentMethod, installment, tip)
            useCase.submitPaymentWithoutCvv(rq) { rs, error -> handlePaymentResult(rs as PaymentRsDM?, error) }
        } else {
            val rq = vs.buildPaymentsRq(
                args, paymentMethod,
                installment, paymentInstructions ?: "", tip
            )
            vs.paymentsRq = rq
            useCase.submitPaymentRequest(rq) { rs, error -> handlePaymentResult(rs as PaymentRsDM?, error) }
        }
        sendEvent("purchase_confirm_button", args)
    }

    /**
     * Returns null when there is no view or it gives no navigation events. Otherwise it returns
     * the total restored from those events.
     */
    override fun createSummary(): OrderTotal? {
        view?.getNavigationEvents()?.let {
            return viewState.restorePaymentInfo(it)
        }
        return null
    }

    /**
     * Hides the toast first. A result whose reward was processed, or that has no redemptions,
     * opens feedback. A result with unprocessed redemptions shows the redemption error with its
     * total.
     */
    override fun onStoreRefresh() {
        val vs = viewState
        view?.animateDelayToastIn(false, "")
        vs.getPaymentResult()?.let { paymentResult ->
            if (paymentResult.isRewardProcessed || !paymentResult.hasRedemptions) {
                showFeedbackDialog(paymentResult)
            } else {
                showRedemptionError(paymentResult.total)
            }
        }
    }

    /**
     * Does nothing when payment info is missing. The price plan comes from the first redemption
     * reward, or is an empty string when there is none. The loading state is shown until
     * onWalletLoaded clears it.
     */
    override fun loadWallet() {
        setErrorListener(this)
        viewState.paymentInfo?.let { info ->
            flowManager.setPaymentMethod(LoadingState(true, LoadingAlmostDone))
            val pricePlan = info.redemption?.rewards?.firstOrNull()?.pricePlan ?: ""
            useCase.enabled = false
            useCase.applyRewardDiscounts(
                info.fuelStationId, info.pIId, pricePlan, info.discountsRqDM,
                info.totalComposition, isEligibleForCardPayment()
            ) { wallet, error -> onWalletLoaded(wallet as WalletSnapshot?, error) }
        }
    }

    /**
     * Coming back after a redemption error shows the feedback dialog for the stored result. The
     * presenter is then registered with setResult on every resume.
     */
    override fun onResume() {
        if (flowManager.getStatus() == PaymentStatus.ERROR_REDEMPTION) {
            viewState.getPaymentResult()?.let { paymentResult ->
                showFeedbackDialog(paymentResult)
            }
        }
        flowManager.setResult(this)
    }

    override fun getPaymentConfig(): PaymentFlowSettings = MainPaymentFlowSettings.INSTANCE

    override val paymentResources: PaymentGraphActions = MainPaymentGraphActions.INSTANCE

    /**
     * Card brands, the enabled flag (taken from isSollaRen, false when there is no info) and the
     * first DEC method are stored before the base class handles the snapshot. setPaymentItem reads
     * that DEC method when building a flagged request.
     */
    override fun onWalletLoaded(walletSnapshot: WalletSnapshot?, throwable: Throwable?) {
        if (walletSnapshot != null) {
            viewState.linkedItems = walletSnapshot.cardBrandList
            walletSnapshot.enabled = viewState.paymentInfo?.isSollaRen ?: false
            val paymentMethods = walletSnapshot.walletDM.walletPaymentMethods
            viewState.ypfDecPaymentMethod = paymentMethods.filterIsInstance<PmYpfDecDM>().firstOrNull()
        }
        super.onWalletLoaded(walletSnapshot, throwable)
        // The loading state is cleared 600 ms later, whether or not loading succeeded.
        RxUtils.scheduleMillis(600) {
            flowManager.setPaymentMethod(LoadingState(false, LoadingAlmostDone))
        }
    }

    /**
     * Returns true only after opening the voucher screen for a non-empty reward list and setting
     * VOUCHER. A null or empty list returns false with no other effect.
     */
    override fun isActive(): Boolean {
        val vs = viewState
        val list = vs.resultList
        if (!list.isNullOrEmpty()) {
            val bundle = ArgumentsBuilder().putList("PHYSICAL_REWARDS123", list)
            openScreen(R.id.voucherFragment, bundle)
            flowManager.setStatus(PaymentStatus.VOUCHER)
            return true
        }
        return false
    }
}
