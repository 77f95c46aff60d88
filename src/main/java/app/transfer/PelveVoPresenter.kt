/*
 * Drives a vending machine payment inside the shared payment flow. setPaymentItem starts the
 * payment through useCase. onPaymentResult stores the result in a lazily built
 * VendingMachinePaymentBuilder and may fetch a coupon. onStoreRefresh opens the feedback screen
 * from the builder's payment request. Each stage reports its status to flowManager: PAYING, then
 * DONE or an error status. Failures go either to a generic modal or to a typed error dialog, which
 * is chosen from the backend error code and the card title computed at payment time.
 */
package app.transfer

import app.apierror.ServiceException
import app.arguments.ArgumentsBuilder
import app.change.PaymentFlowPresenter
import app.change.StoreCategory
import app.change.StoreEmptyState
import app.change.StoreErrorView
import app.change.StoreRefreshListener
import app.change.StoreView
import app.change.TypedChange
import app.dialog.CancelledError
import app.dialog.DialogConfig
import app.dialog.DialogStatus
import app.dialog.ExpiredCardError
import app.dialog.InsufficientBalanceError
import app.dialog.IrrFentevoPaymentError
import app.dialog.FentevoPaymentError
import app.obmeza.ResultCallbacks
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.openScreen
import app.result3.ValidationException
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.ErrorWithDescription
import app.pelvevo.VendingMachinePaymentPresenter
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.vendingmachine.VendingMachinePaymentBuilder
import com.alretia.jpm.utils.CodeLists
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import flags.Flaggable
import java.util.Locale
import javax.inject.Inject
import kotlin.collections.firstOrNull
import mq.WalletErrorSummary
import payments.flow.ObmeZaPaymentFlowSettings
import payments.flow.ObmeZaPaymentGraphActions
import payments.flow.PaymentFlowSettings
import payments.flow.PaymentGraphActions

class PelveVoPresenter @Inject constructor(
    private val useCase: VendingMachinePaymentPresenter,
    private val flowManager: ResultCallbacks,
    networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator,
) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreRefreshListener, StoreErrorView, Flaggable {

    /**
     * This is built on first use from the view's navigation events, so by then the view must be
     * set and must be a StoreView. The same builder then carries the payment, coupon and summary
     * data across calls.
     */
    private val vendingMachine by lazy { VendingMachinePaymentBuilder((view as StoreView).navigationEvents) }

    init {
        setDomainBase(useCase)
        setErrorListener(this)
    }

    /**
     * This is assigned in setPaymentItem and read by toErrorState on the non-retryable error path
     * of onPaymentResult.
     */
    lateinit var titleCardError: String

    private fun showGenericError(errorData: ErrorDialogData) =
        openScreen(R.id.action_ObmeZaPayments_to_genericNewModal, ArgumentsBuilder().putParcelable("INFO_ERROR", errorData))

    /**
     * dm and e are handled independently, so both branches run if both are non-null. Open dialogs
     * are dismissed first. When the payment is ready, the empty state is dispatched only after the
     * coupon fetch returns, in applyCouponResult. Otherwise it is dispatched at once.
     */
    private fun onPaymentResult(dm: VMPaymentDM?, e: Throwable?) {
        view?.dismissDialogs()
        dm?.let {
            vendingMachine.setVmPayment(it)
            if (isPaymentReady()) {
                fetchPaymentStatus(it.paymentId) { coupon, error -> handleCouponPelrinex(this, coupon as CouponPelrinexDM?, error) }
            } else dispatchChange(StoreEmptyState.INSTANCE)
        }
        // On failure the store is reset before any dialog opens. Retryable service errors get the
        // generic card payment modal, and every other error gets a dialog chosen from its code.
        e?.let {
            LogUtils2.logException(it)
            flowManager.onError(DialogStatus.IRR_ERROR)
            dispatchChange(TypedChange(StoreCategory.RESET_ALL))
            if (ServiceException.isRetryable(it)) showGenericError(CardPaymentError())
            else showErrorState(toErrorState(it, titleCardError))
        }
    }

    private fun handleCouponPelrinex(c: PelveVoPresenter, dm: CouponPelrinexDM?, e: Throwable?) = c.applyCouponResult(dm, e)

    /**
     * The coupon is stored only when present, but the empty state is dispatched either way. The
     * error is passed to logException even when it is null.
     */
    private fun applyCouponResult(dm: CouponPelrinexDM?, e: Throwable?) =
        vendingMachine.apply {
            dm?.let { setCoupon(it) }
            dispatchChange(StoreEmptyState.INSTANCE)
            LogUtils2.logException(e)
        }

    // Maps the first backend error code (0 when absent) to the dialog to show
    private fun toErrorState(e: Throwable, s: String): DialogConfig {
        // Only the first error of a YpfException counts. Any other throwable gives 0. The order
        // matters: 3618 and 3334 win first, and a code in both lists gives ExpiredCardError
        // because secondCodes is checked first. For example, a plain IOException gives 0, which
        // leads to IrrFentevoPaymentError unless 0 appears in one of the lists.
        val errorCode = (e as? YpfException)?.errors?.firstOrNull()?.errorCode ?: 0
        return when {
            errorCode == 3618 -> CancelledError
            errorCode == 3334 -> FentevoPaymentError
            CodeLists.secondCodes.contains(errorCode) -> ExpiredCardError(s)
            CodeLists.firstCodes.contains(errorCode) -> InsufficientBalanceError(s)
            else -> IrrFentevoPaymentError
        }
    }

    private fun showErrorState(config: DialogConfig) {
        flowManager.onError(config.status)
        openScreen(R.id.action_ObmeZaPayments_to_dialogError, ArgumentsBuilder().putParcelable("VENDING_MACHINE_DATA_ERROR", config))
    }

    /**
     * Reports an error status to flowManager, then shows the description modal for validation
     * failures and the wallet error summary for anything else.
     */
    override fun showThrowable(error: Throwable) {
        flowManager.onError(DialogStatus.IRR_ERROR)
        showGenericError(if (error is ValidationException) ErrorWithDescription() else WalletErrorSummary.instance)
    }

    override fun createSummary() = vendingMachine.buildHeaderInfo()

    /**
     * Marks the flow as PAYING and starts the payment with the builder's transaction id. The
     * result comes back through onPaymentResult.
     */
    override fun setPaymentItem(s: String?, paymentMethod: PaymentMethodDM, installment: BakCardInstallmentDM?, tip: TipInfoDM?) {
        storeAdapter = this
        flowManager.onError(DialogStatus.PAYING)
        useCase.payVendingMachine(
            vendingMachine.paymentInfo.transactionId,
            paymentMethod.id,
            s,
            { dm, e -> onPaymentResult(dm as VMPaymentDM?, e) },
            "KIT_OFFICE"
        )
        // Only bank cards get a title. Other payment methods leave it empty.
        titleCardError = when (paymentMethod) {
            is PmBankCardDM -> {
                val cardBrand = paymentMethod.card.brandCode
                    .lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
                // This takes the last 8 characters of the mask, so a mask shorter than 8 throws.
                // For example, brand "VISA" with mask "XXXX XXXX XXXX 1234" gives "Visa XXX 1234".
                val suffixCardBrand = paymentMethod.card.mask.substring(startIndex = paymentMethod.card.mask.length - 8)
                getFormattedString(R.string.p_expired_title, "$cardBrand $suffixCardBrand")
            }
            else -> ""
        }
    }

    /**
     * When the builder has no payment request, nothing opens and no status is sent. Otherwise the
     * feedback screen opens with the request and the flow is marked DONE.
     */
    override fun onStoreRefresh() = vendingMachine.buildPaymentRequest()?.let {
        openScreen(R.id.action_PaymentsComponent_to_pymtFeedbackDlg, ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", it))
        flowManager.onError(DialogStatus.DONE)
    } ?: Unit

    override fun getPaymentConfig(): PaymentFlowSettings = ObmeZaPaymentFlowSettings.INSTANCE
    override val paymentResources: PaymentGraphActions = ObmeZaPaymentGraphActions.INSTANCE
    /**
     * On resume, the presenter hands itself to flowManager.onResult.
     */
    override fun onResume() = flowManager.onResult(this)
}
