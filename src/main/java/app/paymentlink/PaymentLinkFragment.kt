/*
 * Drives the payment-link payment screen on top of PaymentFlowPresenter. When a payment method is
 * picked, it builds and stores a request in PaymentLinkState, calls PaymentLinkUseCase, and routes
 * the callback result either to a payment-status fetch or to error handling. Each step reports
 * progress to the PaymentStatusCallback through PaymentState values, and UI work goes through
 * dispatched store changes or openScreen navigations. PaymentLinkState is the shared store for the
 * request, the response and the coupon, so retries and the feedback screen read what earlier steps
 * saved.
 */
package app.paymentlink

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.change.PaymentFlowPresenter
import app.change.StoreCategory
import app.change.StoreEmptyState
import app.change.StoreErrorView
import app.change.StoreRefreshListener
import app.change.StoreView
import app.change.TypedChange
import app.common.enums.PaymentFailureReason
import app.common.enums.PaymentModal
import app.common.enums.WalletErrorModal
import app.dialog2.AnalyticNetworkErrorDialogConfig
import app.dialog2.GenericErrorConfig
import flags.Flaggable
import app.model5.OrderTotal
import app.network2.ConnectivityChecker
import app.paymentstatus.PaymentState
import app.paymentstatus.PaymentStatusCallback
import app.presentation.factory.StringProcessor
import app.result3.AuthException
import app.result3.CancelException
import app.result3.DataException
import app.result3.NetworkErrorException
import app.ui.error.BririTiaErrorDialog
import app.ui.error.CardNotFoundError
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.ErrorWithDescription
import app.ui.error.ExpiredCardError
import app.ui.error.EmptyWalletError
import app.ui.error.InsufficientPaymentErrorDialog
import app.ui.error.MessageError
import app.ui.error.NoPaymentMethodError
import app.ui.error.PaymentsError
import app.player.getFloatPreference
import app.player.getFormattedString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.redemption.domain.toEntity
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.paymentlink.PaymentLinkUseCase
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import javax.inject.Inject
import payments.flow.LinkPaymentFlowSettings
import payments.flow.PaymentLinkPaymentGraphActions

class PaymentLinkFragment @Inject constructor(
    private val useCase: PaymentLinkUseCase,
    private val flowManager: PaymentStatusCallback,
    private val encryptionRSAManager: StringProcessor,
    networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator
) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreRefreshListener, StoreErrorView,
    Flaggable {

    /**
     * Stays empty unless a bank card was chosen. It is handed to mapErrorToState so card errors
     * can name the card.
     */
    private var cardInfo = ""

    /**
     * Built on first use, so view must be set and must be a StoreView by then, or the cast throws.
     * Its arguments come from the view's navigationEvents.
     */
    private val state by lazy { PaymentLinkState((view as StoreView).navigationEvents, navigator) }

    /**
     * Registers the use case as the domain base and this presenter as the error listener before
     * any payment call runs.
     */
    init {
        setDomainBase(useCase)
        setErrorListener(this)
    }

    override fun setPaymentItem(
        reason: String?,
        paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tip: TipInfoDM?
    ) {
        storeAdapter = this
        // For a 16-character mask such as "************4321", the last 8 characters "****4321" are
        // kept. A mask shorter than 8 characters makes substring throw.
        if (paymentMethod is PmBankCardDM) {
            val cardBrand = TextFormatter.formatBrandCode(paymentMethod.card.brandCode)
            val cardMask = paymentMethod.card.mask.substring(paymentMethod.card.mask.length - 8)
            cardInfo = getFormattedString(R.string.title_card_error, "$cardBrand $cardMask")
        }
        flowManager.onStatusChanged(PaymentState.PAYING)
        // The request is stored before the call so retryPayment can resend the same method,
        // processed reason and redemptions. A redemption, when present, becomes a one-element list
        // via toEntity(1); otherwise the list is empty.
        state.run {
            setPaymentRequest(
                paymentMethod.id,
                encryptionRSAManager.localize(reason ?: ""),
                getRedemption()?.toEntity(1)?.let { listOf(it) } ?: emptyList()
            )
            // The use case gets the raw reason and the stored redemptions. Its callback result is
            // cast to PaymentPLDM?, and both the result and the error go to handlePaymentResult.
            useCase.createPaymentLink(
                getPaymentId(),
                paymentMethod.id,
                reason,
                paymentRequest?.redemptions,
                null
            ) { rs, th ->
                handlePaymentResult(rs as PaymentPLDM?, th)
            }
            // The analytics event is sent as soon as the call is issued, without waiting for its
            // result.
            sendEvent("payment_link_confirm_button", state.buildTrackingParams(paymentMethod))
        }
    }

    override fun showGenerateSecurityDialog() {
        // When isPaymentReady is true, a security error modal replaces the parent's dialog.
        if (isPaymentReady()) {
            goToGeneralNewError(ErrorWithDescription(descriptionRes = R.string.security_dialog_description_error))
        } else {
            super.showGenerateSecurityDialog()
        }
    }

    override fun createSummary(): OrderTotal? = state.getBannerInfo()

    override fun genericErrorData(): GenericErrorConfig {
        return AnalyticNetworkErrorDialogConfig("tap_ok_conection_error_pl_carrousel").toErrorConfig()
    }

    override fun getPaymentConfig(): LinkPaymentFlowSettings {
        return LinkPaymentFlowSettings(state.isDecEnabled(), hasPreference(FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE))
    }

    override val paymentResources: PaymentLinkPaymentGraphActions = PaymentLinkPaymentGraphActions.INSTANCE

    /**
     * Re-registers this presenter with the status callback each time the screen resumes.
     */
    override fun onResume() {
        flowManager.onResult(this)
    }

    override fun onStoreRefresh() {
        // Does nothing until both a payment response and payment info are stored. Then it opens
        // the feedback dialog and marks the flow DONE.
        state.onBannerClick()?.let {
            openScreen(
                R.id.action_PLinkPayments_to_pymtFeedbackDlg,
                ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", it)
            )
            flowManager.onStatusChanged(PaymentState.DONE)
        }
    }

    /**
     * Both branches run when the callback supplies a result and an error together. A result is
     * saved first so onStoreRefresh can later build feedback from it. When isPaymentReady is true,
     * the payment status is fetched by paymentId and the coupon is stored; otherwise the empty
     * state is dispatched straight away.
     */
    private fun handlePaymentResult(rs: PaymentPLDM?, th: Throwable?) {
        rs?.let {
            state.setPaymentRs(it)
            if (isPaymentReady()) {
                fetchPaymentStatus(it.paymentId) { coupon, throwable ->
                    storeCouponInfo(coupon as CouponPelrinexDM?, throwable)
                }
            } else {
                dispatchChange(StoreEmptyState.INSTANCE)
            }
        }
        th?.let {
            LogUtils2.logException(it)
            handlePaymentError(it)
        }
    }

    private fun handlePaymentError(th: Throwable) {
        // IRR_ERROR is reported before mapping, so each branch below can only add a later status.
        // For ExpiredCardError and CardNotFoundError the final status is CARD_ERROR, because it is
        // reported after resetAllFlow.
        flowManager.onStatusChanged(PaymentState.IRR_ERROR)
        val errorDialogData = state.mapErrorToState(th, cardInfo, isPaymentReady())
        when (errorDialogData) {
            is CardPaymentError -> resetAllFlow()
            is ExpiredCardError,
            is CardNotFoundError -> {
                resetAllFlow()
                flowManager.onStatusChanged(PaymentState.CARD_ERROR)
            }
            is MessageError -> {
                showDuplicatedPaymentRetry(errorDialogData.message)
                return
            }
            is PaymentsError -> {} // No status change needed for this error type
            else -> flowManager.onStatusChanged(PaymentState.IRR_ERROR)
        }
        showInfoErrorModal(errorDialogData)
    }

    /**
     * The empty state is dispatched whether or not a coupon arrived, and the throwable is passed
     * to the logger even when it is null. The state is returned to the caller.
     */
    private fun storeCouponInfo(coupon: CouponPelrinexDM?, throwable: Throwable?): PaymentLinkState = state.run {
        coupon?.let { setCouponInfo(it) }
        dispatchChange(StoreEmptyState.INSTANCE)
        LogUtils2.logException(throwable)
        this
    }


    private fun showDuplicatedPaymentRetry(message: String) {
        view?.animateDelayToastIn(true, message)
        // The delay comes from a float preference truncated to whole seconds, so 2.9 becomes 2.
        RxUtils.scheduleSeconds(getFloatPreference(FloatConfigKey.PL_DUPLICATED_PAYMENT_TIME_TO_RETRY).toInt()) {
            retryPayment()
        }
    }

    /**
     * Resends the stored request with startPaymentLink, and does nothing if no request was saved.
     * Its result flows back through handlePaymentResult, so another MessageError schedules another
     * retry.
     */
    private fun retryPayment() {
        state.run {
            paymentRequest?.let { rq ->
                useCase.startPaymentLink(getPaymentId(), rq) { paymentPLDM, throwable ->
                    handlePaymentResult(paymentPLDM as PaymentPLDM?, throwable)
                }
            }
        }
    }

    /**
     * Reports IRR_ERROR and dispatches a RESET_ALL change, which the card-error branches rely on
     * before any later status.
     */
    private fun resetAllFlow() {
        flowManager.onStatusChanged(PaymentState.IRR_ERROR)
        dispatchChange(TypedChange(StoreCategory.RESET_ALL))
    }

    /**
     * Each known exception type maps to an info modal. AuthException also reports
     * ON_ERROR_CUSTOM_NAVIGATE_WALLET after IRR_ERROR. Any other throwable opens the generic
     * wallet modal with STORE_ERROR and returns early.
     */
    override fun showThrowable(error: Throwable) {
        flowManager.onStatusChanged(PaymentState.IRR_ERROR)
        val errorData = when (error) {
            is CancelException -> EmptyWalletError
            is DataException -> InsufficientPaymentErrorDialog
            is NetworkErrorException -> BririTiaErrorDialog
            is AuthException -> {
                flowManager.onStatusChanged(PaymentState.ON_ERROR_CUSTOM_NAVIGATE_WALLET)
                NoPaymentMethodError
            }
            else -> {
                showErrorModal(WalletErrorModal(navigator, PaymentFailureReason.STORE_ERROR))
                return
            }
        }
        showInfoErrorModal(errorData)
    }

    private fun showErrorModal(modal: PaymentModal) {
        openScreen(
            R.id.action_PLinkPayments_to_genericModal,
            ArgumentsBuilder().putSerializable("ARG_MODAL_ERROR_CONFIG", modal)
        )
    }

    /**
     * Info modals use a different destination and argument key than showErrorModal, and carry the
     * ErrorDialogData as a parcelable.
     */
    private fun showInfoErrorModal(errorData: ErrorDialogData) {
        openScreen(
            R.id.action_PLinkPayments_to_genericNewModal,
            ArgumentsBuilder().putParcelable("INFO_ERROR", errorData)
        )
    }

    /**
     * The passed code is ignored; the parent always receives the same message resource.
     */
    override fun showActiveSecurityDialog(code: Int) {
        super.showActiveSecurityDialog(R.string.security_dialog_dec_new_activate_message)
    }

}
