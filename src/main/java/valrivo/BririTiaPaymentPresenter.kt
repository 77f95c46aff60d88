/*
 * Runs the payment step of a vending-machine purchase: setPaymentItem submits the chosen method
 * through the use case, and onPaymentResult either stores the returned payment and asks for its
 * status or turns the failure into an error screen. A lazily built VendingMachinePaymentBuilder
 * holds the transaction id, amounts, payment and coupon that every step reads. Success is
 * announced with dispatchChange(StoreEmptyState), and onStoreRefresh then builds the feedback
 * request and opens the feedback screen. The flow manager is told each status change, from
 * ON_GOING at start through PAYING to DONE or an error status. errorCode and pMethod, left behind
 * by a payment, later decide in isActive whether leaving goes to the DEC wallet.
 */
package valrivo

import app.briritia.flow.HomeListener
import app.apierror.ServiceException
import app.arguments.ArgumentsBuilder
import app.change.StoreCategory
import app.change.StoreErrorView
import app.change.StoreRefreshListener
import app.change.StoreEmptyState
import app.change.TypedChange
import app.change.PaymentFlowPresenter
import app.dialog.CancelledError
import app.dialog.CustomTitleDialog
import app.dialog.DialogConfig
import app.dialog.DialogStatus
import app.dialog.ExpiredCardError
import app.dialog.GiveBackDecMoneyError
import app.dialog.GiveBackMoneyError
import app.dialog.InsufficientBalanceError
import app.dialog.IrrErrorDialog
import app.dialog.OperationNotAvailableDialog
import app.dialog2.NetworkErrorDialogConfig2
import app.norlenia.BririTiaErrorModal
import app.norlenia.DecInsufficientModal
import app.norlenia.WalletEmptyModal
import app.build.FeatureFlag
import flags.Flaggable
import app.model.fieldstate.DefaultFieldState
import app.model.fieldstate.FieldStateSource
import app.model3.ItemState
import app.model5.OrderTotal
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.hasPreference
import app.player.openScreen
import app.result3.CancelException
import app.result3.DataException
import app.result3.ValidationException
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.ErrorWithDescription
import app.ui.error.NoWalletError
import app.vendingmachine.VendingMachineViewModel
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.vendingmachine.VendingMachinePaymentBuilder
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.CodeLists
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import payments.flow.BririTiaPaymentFlowSettings
import payments.flow.BririTiaPaymentGraphActions
import payments.flow.PaymentFlowSettings
import payments.flow.PaymentGraphActions
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter that registers itself as the refresh listener, error view and flag source, so the base
 * payment flow calls back into it for results, errors and feature preferences.
 */
class BririTiaPaymentPresenter @Inject constructor(
    private val useCase: VendingMachineViewModel, private val flowManager: HomeListener,
    private val networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator,
) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreRefreshListener, StoreErrorView,
    Flaggable {
    /**
     * Hands the use case to the base class as its domain and routes base-class errors to
     * showThrowable here.
     */
    init {
        setDomainBase(useCase)
        setErrorListener(this)
    }

    /**
     * Card label used in card error dialogs; setPaymentItem sets it to an empty string for any
     * method that is not a bank card.
     */
    lateinit var titleCardError: String
    /**
     * Set only by setPaymentItem; mapErrorToState and isActive read it, so they need a payment to
     * have been started first.
     */
    private lateinit var pMethod: PaymentMethodDM

    /**
     * Holds the first error code of the last YpfException seen by mapErrorToState; other errors
     * leave the previous value in place.
     */
    private var errorCode: Int = 0

    /**
     * Built on first use, taking view?.navigationEvents as it is at that moment; later accesses
     * reuse the same builder.
     */
    private val vendingMachineViewModel = lazy {
        VendingMachinePaymentBuilder(view?.navigationEvents)
    }
    private val vendingMachineConfig
        get() = vendingMachineViewModel.value

    private fun showErrorState(state: DialogConfig) {
        flowManager.showDetails(state.status)
        openScreen(
            R.id.action_BririTiaPayments_to_vendingMachineError,
            args = ArgumentsBuilder().putParcelable("VENDING_MACHINE_DATA_ERROR", state)
        )
    }


    /**
     * Picks a modal and a flow status by exception type; only the fallback branch passes a
     * navigation target back to the base payments fragment, the others pass null.
     */
    override fun showThrowable(error: Throwable) {
        val errorInfo: ErrorDialogData
        when (error) {
            is ValidationException -> {
                // Validation and cancel failures also cancel the open transaction on the server
                // side, while DataException keeps it.
                useCase.cancelTransaction(vendingMachineConfig.paymentInfo.transactionId)
                flowManager.showDetails(DialogStatus.ERROR)
                errorInfo = ErrorWithDescription("tap_briritia_only_dec_insufficent")
            }
            is DataException -> {
                flowManager.showDetails(DialogStatus.ERROR)
                errorInfo = DecInsufficientModal
            }
            is CancelException -> {
                useCase.cancelTransaction(vendingMachineConfig.paymentInfo.transactionId)
                flowManager.showDetails(DialogStatus.EMPTY_WALLET_ERROR)
                errorInfo = WalletEmptyModal
            }
            else -> {
                flowManager.showDetails(DialogStatus.ERROR)
                errorInfo = BririTiaErrorModal
                showGenericModal(errorInfo, navigateToFragment(R.id.basePaymentsFragment))
                return
            }
        }
        showGenericModal(errorInfo, null)
    }


    /**
     * Starts a payment: records the method, makes this presenter the store adapter, marks the flow
     * as PAYING and submits with provider "FARINA"; the outcome arrives in onPaymentResult.
     */
    override fun setPaymentItem(
        reference: String?,
        paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tipInfo: TipInfoDM?
    ) {
        this.pMethod = paymentMethod
        storeAdapter = this
        flowManager.showDetails(DialogStatus.PAYING)
        useCase.submitPayment(
            vendingMachineConfig.paymentInfo.transactionId,
            paymentMethod.id,
            reference,
            callBack = { r, e -> onPaymentResult(r as VMPaymentDM?, e) },
            provider = "FARINA"
        )
        if (paymentMethod is PmBankCardDM){
            val card = paymentMethod.card
            // Builds the card label from the brand code with only its first letter in upper case
            // and the last eight mask characters, e.g. brand "VISA" and mask "XXXX XXXX 1234" give
            // "Visa XXX 1234".
            titleCardError = getFormattedString(
                R.string.p_expired_title,
                "${paymentMethod.card.brandCode.lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) } } ${card.mask.substring(card.mask.length - 8)}")
        }else{
            titleCardError = ""
        }
    }


    /**
     * A coupon is stored only when present; the empty-state change is dispatched either way, and e
     * is passed to the logger even when null.
     */
    private fun onCouponResult(couponPelrinexDM: CouponPelrinexDM?, e: Throwable?) {
        val config = vendingMachineConfig
        couponPelrinexDM?.let {
            config.setCoupon(it)
        }
        dispatchChange(StoreEmptyState.INSTANCE)
        LogUtils2.logException(e)
    }

    /**
     * Dialogs are dismissed first; a non-null result and a non-null error are each handled, so
     * both branches run if both arrive.
     */
    private fun onPaymentResult(result: VMPaymentDM?, e: Throwable?) {
        view?.dismissDialogs()


        if (result != null) {
            vendingMachineConfig.setVmPayment(result)
            // When the payment is ready, the empty-state change waits until the coupon lookup
            // returns; otherwise it is sent at once.
            if (isPaymentReady()) {
                fetchPaymentStatus(result.paymentId) { coupon, error -> onCouponResult(coupon as CouponPelrinexDM?, error) }
            } else {
                dispatchChange(StoreEmptyState.INSTANCE)
            }
        }
        if (e != null) {
            LogUtils2.logException(e)
            flowManager.showDetails(DialogStatus.IRR_ERROR)
            // Resets the whole store before any error screen is opened.
            dispatchChange(TypedChange(StoreCategory.RESET_ALL))
            if (ServiceException.isRetryable(e)) {
                goToGeneralNewError(CardPaymentError())
            }else{
                // Code 3334 is read from the last error in the list, while mapErrorToState reads
                // the first one.
                if (e is YpfException && e.errors?.lastOrNull()?.errorCode == 3334){
                    goToGeneralNewError(NoWalletError,
                        DefaultFieldState(title = ItemState(R.id.bririTiaFragment, true)))
                } else {
                    showErrorState(mapErrorToState(e, titleCardError))
                }
            }
        }
    }

    /**
     * Wraps a destination id in a field state whose title item is marked true, used as the
     * navigation target of a modal.
     */
    private fun navigateToFragment(id: Int): DefaultFieldState {
        return DefaultFieldState(title = ItemState(id, true))
    }

    /**
     * Opens feedback and reports DONE only when buildPaymentRequest returns a request; on null
     * nothing happens.
     */
    override fun onStoreRefresh() {
        val input = vendingMachineConfig.buildPaymentRequest(true,
            hasPreference(FeatureFlag.IS_FARINA_ACCUMULATION_ACTIVE), false)
        val screen = R.id.action_BririTiaPaymentsComponent_to_pymtFeedbackDlg
        if (input != null) {
            openScreen(
                screen,
                args = ArgumentsBuilder().putParcelable("ARG_FEEDBACK_RATE", input)
            )
            flowManager.showDetails(DialogStatus.DONE)
        }
    }

    /**
     * Side effect: stores the code in errorCode, which isActive later reads. Cases are tried in
     * order, so 863 wins before the two code lists and 422 is checked only after them.
     */
    private fun mapErrorToState(
        e: Throwable, cardErrorTitle: String): DialogConfig {
        if (e is YpfException) {
            errorCode =  e.errors?.firstOrNull()?.errorCode ?: 0
        }
        return when (errorCode){
            3651 -> {
                when (pMethod) {
                    is PmBankCardDM -> {
                        // apply changes GiveBackMoneyError itself, attaching the current
                        // transaction id before it is returned.
                        val i = GiveBackMoneyError.apply {
                            secondaryStyle = ArgumentsBuilder().putSerializable(
                                "PAYMENT_INFO",
                                vendingMachineConfig.paymentInfo.transactionId
                            )
                        }
                        i
                    }
                    is PmYpfDecDM -> {
                        GiveBackDecMoneyError
                    }

                    else ->
                        IrrErrorDialog.instance
                }


            }
            3618 -> {
                CancelledError
            }
            863 ->{
                CustomTitleDialog(cardErrorTitle)
            }
            in CodeLists.secondCodes -> ExpiredCardError (cardErrorTitle)
            in CodeLists.firstCodes -> InsufficientBalanceError (cardErrorTitle)
            422 -> OperationNotAvailableDialog.instance
            else -> IrrErrorDialog.instance
        }
    }

    /**
     * Opens the generic modal with the error data under "INFO_ERROR" and the optional navigation
     * target.
     */
    private fun showGenericModal(
        data: ErrorDialogData, navigation: FieldStateSource?
    ) {
        val screen = R.id.action_BririTiaPayments_to_genericNewModal
        openScreen(
            screen,
            args = ArgumentsBuilder().putParcelable("INFO_ERROR", data),navigation
        )

    }

    /**
     * Opens the wallet starting at the DEC activity, then closes the current screen.
     */
    private fun navigateToDecWallet() {
        val screen = R.id.action_vendingMachineError_to_wallet
        openScreen(
            screen,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.decActivity)
        )
        view?.finishScreen()
    }


    override fun createSummary(): OrderTotal = vendingMachineConfig.buildHeaderInfo()

    override fun genericErrorData() =
        NetworkErrorDialogConfig2(
            R.string.understood,
            R.string.dialog_network_error_title2,
            false,
        ).toErrorConfig()

    override val paymentResources: PaymentGraphActions = BririTiaPaymentGraphActions.INSTANCE
    /**
     * The first flag is true for any total other than exactly 0.0f; the other two come from
     * feature preferences.
     */
    override fun getPaymentConfig(): PaymentFlowSettings =
        BririTiaPaymentFlowSettings(
            vendingMachineConfig.paymentInfo.totalAmount != 0.0f,
            hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE),
            hasPreference(FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE),
        )


    override fun onResume() {
        flowManager.setListener(this)
    }

    /**
     * Reports ON_GOING before the base start logic runs.
     */
    override fun onStart() {
        flowManager.showDetails(DialogStatus.ON_GOING)
        super.onStart()
    }

    /**
     * Without a connection the wallet is not loaded; the generic network error screen opens
     * instead.
     */
    override fun loadWallet() {
        if (networkUtils.isConnected()) {
            super.loadWallet()
        } else {
            openScreen(
                paymentResources.genericErrorDestination,
                args = ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", genericErrorData())
            )
        }
    }


    override fun isActive(): Boolean {
        // After error 3651 on a DEC payment, leaving goes to the DEC wallet instead
        if (errorCode == 3651 && pMethod is PmYpfDecDM) {
            navigateToDecWallet()
            // Returns false after starting the wallet navigation, so the base check is skipped.
            return false
        }
        return super.isActive()
    }


}
