/*
 * Drives a vending-machine payment inside the shared payment flow. createSummary reads the payment
 * info from the navigation arguments and caches it. setPaymentItem starts the charge and builds a
 * card title for error dialogs. onPaymentResult either stores the result and fetches coupon
 * status, or maps the error to a dialog. onStoreRefresh then opens the feedback screen from the
 * stored payment and coupon. These callbacks share the paymentInfo, vmPayment, coupon and
 * titleCardError fields, so their call order decides what data each one sees.
 */
package vending.payment

import app.arguments.ArgumentsBuilder
import app.change.PaymentFlowPresenter
import app.change.StoreCategory
import app.change.StoreEmptyState
import app.change.StoreErrorView
import app.change.StoreRefreshListener
import app.change.TypedChange
import app.dialog.DialogConfig
import app.dialog.DialogStatus
import app.dialog.ExpiredCardError
import app.dialog.InsufficientBalanceError
import app.dialog.FentevoPaymentFallbackError
import app.dialog.FentevoPaymentMessageError
import app.dialog2.NetworkErrorDialogConfig2
import app.di.providers.ResultListener
import app.model2.FbProducts
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model5.OrderTotal
import app.payment.FentevoPaymentInfo
import app.payment3.VendingMachinePaymentPresenter
import app.player.getFormattedString
import app.player.openScreen
import app.redirect.PromoBannerData
import app.result3.ValidationException
import app.apierror.ServiceException
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.ErrorWithDescription
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.CodeLists
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import app.network2.ConnectivityChecker
import javax.inject.Inject
import payments.flow.FentevoPaymentFlowSettings
import payments.flow.FentevoPaymentGraphActions
import payments.flow.PaymentFlowSettings
import payments.flow.PaymentGraphActions

class PelveVoPresenter @Inject constructor(
    private val useCase: VendingMachinePaymentPresenter,
    private val flowManager: ResultListener,
    networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreRefreshListener, StoreErrorView {

    init {
        setDomainBase(useCase)
        setErrorListener(this)
    }

    override fun getPaymentConfig(): PaymentFlowSettings = FentevoPaymentFlowSettings.INSTANCE

    override val paymentResources: PaymentGraphActions = FentevoPaymentGraphActions.INSTANCE

    companion object

    /**
     * Assigned in setPaymentItem, with an empty string for non-card methods. It is read when a
     * failed payment is mapped to an expired-card or insufficient-balance dialog.
     */
    private lateinit var titleCardError: String
    private var paymentInfo: FentevoPaymentInfo? = null
    private var vmPayment: VMPaymentDM? = null
    private var coupon: CouponPelrinexDM? = null


    override fun setPaymentItem(s: String?, paymentMethod: PaymentMethodDM,
                                installmentInfo: BakCardInstallmentDM?, tipInfo: TipInfoDM?) {
        storeAdapter = this
        flowManager.onResult(DialogStatus.PAYING)
        // If createSummary has not cached paymentInfo, transaction id 0 is sent. The callback
        // casts the untyped result to VMPaymentDM? before handing it on.
        useCase.payVendingMachine(paymentInfo?.transactionId ?: 0L, paymentMethod.id, s,
            { dm, e -> onPaymentResult(dm as VMPaymentDM?, e) }, "NACH")

        when (paymentMethod) {
            is PmBankCardDM -> {
                val card = paymentMethod.card
                // Normalises the brand for display, for example "VISA" becomes "visa" and then
                // "Visa".
                val brandCode = card.brandCode.lowercase()
                    .replaceFirstChar(Char::uppercase)
                // last eight characters of the masked card number
                val cardShortMask = card.mask.substring(card.mask.length - 8)
                // The mask must be at least eight characters long, or substring throws. For
                // example, "**** **** 1234" yields "*** 1234", which gives a title argument of
                // "Visa *** 1234".
                titleCardError = getFormattedString(R.string.p_expired_title, "$brandCode $cardShortMask")
            }
            else -> titleCardError = ""
        }
    }

    override fun createSummary(): OrderTotal? {
        // A null view or a missing "PAYMENT_INFO" argument returns null and leaves the cached
        // paymentInfo unchanged. Otherwise the value is cached for the transaction id and the
        // feedback station name.
        val payInfo = view?.navigationEvents
            ?.getParcelable<FentevoPaymentInfo>("PAYMENT_INFO")
            ?.also { paymentInfo = it }

        // The summary carries only the total amount from the payment info.
        payInfo?.let {
            return OrderTotal.Builder()
                .setTotalAmount(it.totalAmount)
                .build()
        } ?: return null
    }

    override fun onStoreRefresh() {
        // Does nothing until a successful payment result has been stored in vmPayment. It then
        // reports DONE before opening the feedback dialog.
        vmPayment?.let {
            flowManager.onResult(DialogStatus.DONE)
            openScreen(R.id.action_PaymentsComponent_to_pymtFeedbackDlg,
                ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", buildFeedbackRate(it)))
        }
    }

    override fun genericErrorData() = NetworkErrorDialogConfig2(R.string.understood, R.string.dialog_network_error_title2, false).toErrorConfig()

    /**
     * Validation failures get the generic modal. Every other throwable gets the vending error
     * dialog with the message variant.
     */
    override fun showThrowable(error: Throwable) {
        if (error is ValidationException) {
            showGenericError(ErrorWithDescription())
        } else {
            showVendingError(FentevoPaymentMessageError)
        }
    }

    private fun showGenericError(errorData: ErrorDialogData) {
        openScreen(R.id.action_PaymentsComponent_to_genericNewModal,
            ArgumentsBuilder().putParcelable("INFO_ERROR", errorData))
    }

    private fun onPaymentResult(vmPaymentResult: VMPaymentDM?, error: Throwable?) {
        // Open dialogs are dismissed before either outcome is handled.
        view?.dismissDialogs()

        vmPaymentResult?.let {
            vmPayment = it

            // When isPaymentReady is false, the coupon lookup is skipped and the empty state is
            // dispatched straight away.
            if (isPaymentReady())
                fetchPaymentStatus(it.paymentId) { coupon, e -> onCouponResult(coupon as CouponPelrinexDM?, e) }
            else
                dispatchChange(StoreEmptyState.INSTANCE)
        }

        // Result and error are checked independently, so both branches run if both are non-null.
        error?.let {
            dispatchChange(TypedChange(StoreCategory.RESET_ALL))
            // Retryable service errors go to the card payment error screen. All others are mapped
            // by error code to a vending dialog.
            if (ServiceException.isRetryable(it)) {
                goToGeneralNewError(CardPaymentError())
            } else {
                showVendingError(toErrorState(it, titleCardError))
            }
        }
    }

    /**
     * The coupon is kept only when one arrives. The empty state is dispatched either way, so the
     * flow continues without a coupon after a failed lookup.
     */
    private fun onCouponResult(result: CouponPelrinexDM?, error: Throwable?) {
        result?.let { coupon = it }
        dispatchChange(StoreEmptyState.INSTANCE)
        LogUtils2.logException(error)
    }

    /**
     * The station name falls back to an empty string when no payment info was cached. The provider
     * fills both flowType and place.
     */
    private fun buildFeedbackRate(vmPayment: VMPaymentDM): PaymentFeedbackData {
        return PaymentFeedbackData(
            stationName = paymentInfo?.businessAddress ?: "",
            paymentId = vmPayment.paymentId,
            universalId = vmPayment.clientUniversalId,
            flowType = vmPayment.provider,
            stationId = vmPayment.commerceId,
            place = vmPayment.provider,
            subTotal = vmPayment.subtotalAmount,
            total = vmPayment.totalAmount,
            creationDate = vmPayment.creationDate,
            pelrinexGraphActions = buildCouponData(),
            products = vmPayment.products.map {
                FbProducts(
                    desc = it.title,
                    price = it.quantity * it.unitPrice
                )
            }
        )
    }

    /**
     * Returns null when no coupon has been stored, so the feedback then carries no promo banner
     * data.
     */
    private fun buildCouponData(): PromoBannerData? = coupon?.run {
        PromoBannerData(isVisible = wonChance, hash = hash, params = infoBannerFB)
    }

    private fun showVendingError(errorState: DialogConfig) {
        // The dialog's status is reported to the flow manager before the dialog opens.
        flowManager.onResult(errorState.status)

        openScreen(R.id.action_PaymentsComponent_to_vendingMachineErrorDialog,
            ArgumentsBuilder().putParcelable("VENDING_MACHINE_DATA_ERROR", errorState))
    }

    // Picks the error dialog from the code of the first backend error
    private fun toErrorState(error: Throwable, cardTitle: String): DialogConfig {
        // A throwable that is not a YpfException, or that has no errors, gives code 0. That code
        // then falls to the message error unless 0 appears in one of the code lists.
        val ypfException = error as? YpfException
        val errorCode = ypfException?.errors?.firstOrNull()?.errorCode ?: 0

        // The order of checks matters: 3334 is tested first, and a code in both lists yields the
        // expired-card dialog because secondCodes is checked before firstCodes.
        return when {
            errorCode == 3334 -> FentevoPaymentFallbackError
            errorCode in CodeLists.secondCodes -> ExpiredCardError(cardTitle)
            errorCode in CodeLists.firstCodes -> InsufficientBalanceError(cardTitle)
            else -> FentevoPaymentMessageError
        }
    }
}
