/*
 * Runs payment at a vending machine through the "INTUITIVO" provider, as a PaymentFlowPresenter
 * that also acts as its own StoreErrorView. createSummary reads the IntuitivePaymentInfo from the
 * navigation arguments and keeps it for the transaction id and the amounts shown later.
 * setPaymentItem then marks the flow PAYING, refreshes the auth token and sends the transaction,
 * and onPaymentResult routes the outcome to a feedback screen or to one of several error screens.
 * Status changes go to flowManager through setDependency, including a status that a returning
 * screen hands back, which is picked up on each resume.
 */
package app.biometrics

import android.text.SpannableStringBuilder
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.change.PaymentFlowPresenter
import app.change.StoreErrorView
import app.dialog.DecOffErrorDialog
import app.dialog.DialogConfig
import app.dialog.DialogStatus
import app.dialog.ExpiredCardError
import app.dialog.InsufficientBalanceError
import app.dialog.IntuitiveDoorUnlockingError
import app.dialog.IntuitiveErrorDialog
import app.dialog.IntuitivePmValidationError
import app.disclaimer.InfoDisclaimerItem
import app.disclaimer.WarningDisclaimerItem
import app.environment.SessionManager
import app.apierror.ServiceException
import app.injection.ViewInjector
import app.model5.IntuitivePaymentInfo
import app.model5.OrderTotal
import app.model5.PaymentTransactionData
import app.network2.ConnectivityChecker
import app.payment.vm.BankCardDataVM
import app.payment.vm.VerificationDataVM
import app.payment.vm.YpfDecDataVM
import app.payment.vm.YpfDecPaymentVM
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.result3.ValidationException
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.ErrorWithDescription
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.CodeLists
import com.alretia.jpm.utils.logException
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import payments.flow.FullStorePaymentFlowSettings
import payments.flow.IntuitivePaymentGraphActions
import payments.flow.PaymentGraphActions
import usecase.vendingmachine.VendingMachinePaymentUseCase
import javax.inject.Inject

class IntuitivePaymentPresenter @Inject constructor(
    private val useCase: VendingMachinePaymentUseCase,
    networkUtils: ConnectivityChecker,
    authManager: BiometricAuthenticator,
    val flowManager: ViewInjector
) : PaymentFlowPresenter(useCase, networkUtils, authManager), StoreErrorView {

    /**
     * Set only by createSummary. Until then it is null, so transactionId falls back to 0L and the
     * validation amounts passed to the formatted strings are null.
     */
    private var paymentInfo: IntuitivePaymentInfo? = null
    /**
     * Card label built in setPaymentItem, such as "Visa " followed by the last 8 mask characters,
     * or "" for non-card methods. It is read only when onPaymentResult maps a non-retryable,
     * non-duplicate error.
     */
    lateinit var text :String
    /**
     * On resume, a DialogStatus left under this key by a returning screen is pushed to
     * flowManager. The key is then cleared, so a later resume does not apply the same status
     * again.
     */
    private fun observeTipState() {
        observeResume(0) { state ->
            (state["VENDING_MACHINE_STATUS_BACK"] as DialogStatus?)?.let {
                flowManager.setDependency(it)
            }
            state.set("VENDING_MACHINE_STATUS_BACK", null)
        }
    }

    /**
     * Registers this presenter as the error listener, so the base flow reports errors back through
     * the StoreErrorView overrides below.
     */
    init {
        setDomainBase(useCase)
        setErrorListener(this)
    }

    /**
     * Opens the graph's general error destination, passing the dialog data under "INFO_ERROR".
     */
    private fun showInfoError(errorData: ErrorDialogData) {
        openScreen(
            paymentResources.generalErrorDestination,
            ArgumentsBuilder().putParcelable(
                "INFO_ERROR", errorData
            )
        )
    }

    /**
     * The banner is hidden first in both outcomes. A payment marks the flow DONE and opens
     * feedback. Errors are checked in order: a retryable error gives CardPaymentError, any error
     * other than the duplicate code gets a code-specific dialog, and a duplicate gives
     * IntuitiveErrorDialog when isPaymentReady() is true or DecOffErrorDialog otherwise.
     */
    private fun onPaymentResult(payment: VMPaymentDM?, error: Throwable?) {
        view?.apply {
            setBannerVisible(false)
        }
        payment?.let {
            flowManager.setDependency(DialogStatus.DONE)
            openScreen(R.id.action_intuitivePayment_to_feedbackFragment)
        }
        error?.let {
            val errorData: ErrorDialogData = when {
                ServiceException.isRetryable(it) -> CardPaymentError()
                !isDuplicateError(it) -> {
                    showPaymentError(mapPaymentError(it, text))
                    return
                }
                isPaymentReady() -> {
                    showInfoError(IntuitiveErrorDialog.instance)
                    return
                }
                else ->
                    DecOffErrorDialog.instance
            }
            goToGeneralNewError(errorData)
        }
    }

    /**
     * True only for a YpfException whose first backend error has code 3334. Missing or empty
     * errors give false.
     */
    private fun isDuplicateError(error: Throwable): Boolean {
        return error is YpfException
            && error.errors?.firstOrNull()?.errorCode == 3334
    }

    // Picks the error dialog from the first backend error code
    private fun mapPaymentError(error: Throwable, cardText: String): DialogConfig {
        // An error that is not a YpfException, or has no errors, maps to 0. Code 0 still goes
        // through the list checks before reaching the default.
        val errorCode = if (error is YpfException) {
            error.errors?.firstOrNull()?.errorCode ?: 0
        } else {
            0
        }
        return when (errorCode) {
            // The fixed codes are tested before list membership. A code present in both lists
            // gives ExpiredCardError, because secondCodes is checked first.
            4444 ->
                IntuitivePmValidationError
            5555 ->
                IntuitiveDoorUnlockingError
            in CodeLists.secondCodes -> ExpiredCardError(cardText)
            in CodeLists.firstCodes -> InsufficientBalanceError(cardText)
            else -> IntuitivePmValidationError
        }
    }

    private fun requestPayment(paymentData: PaymentTransactionData) {
        // The session manager is captured before the token check starts, and the callback uses it
        // to store the refreshed login.
        val sessionManager = interactor
        useCase.validateAuthToken { login, error ->
            completePayment(paymentData, sessionManager, this, login as UserLogin?, error)
        }
    }

    private fun completePayment(
        paymentData: PaymentTransactionData,
        sessionManager: SessionManager,
        presenter: IntuitivePaymentPresenter,
        login: UserLogin?,
        error: Throwable?
    ) {
        // The refreshed login copies comarchToken into sessionToken before it is saved to the
        // session.
        login?.apply {
            sessionToken = comarchToken
            sessionManager.setLoginData(this)
        }
        // A token-validation error is only logged. The transaction below is still sent in that
        // case.
        error?.let {
            it.logException()
        }
        presenter.useCase.sendVendingMachineTransaction(
            paymentData.transactionId,
            paymentData.paymentMethodId,
            paymentData.securityCode,
            paymentData.provider
        ) { payment, e ->
            presenter.onPaymentResult(payment as VMPaymentDM?, e)
        }
    }

    private fun showPaymentError(config: DialogConfig) {
        // The dialog's status is published before navigating, so the flow state matches the error
        // screen being opened.
        flowManager.setDependency(config.status)
        openScreen(
            R.id.action_intuitivePayment_to_errorDialog,
            ArgumentsBuilder().putParcelable(
                "VENDING_MACHINE_DATA_ERROR", config
            )
        )
    }

    override fun showDecConfirmation(pmYpfDecVm: YpfDecPaymentVM) {
        confirmYpfDecPayment(pmYpfDecVm)
    }

    /**
     * bankCardVM is not read. The disclaimer title is formatted with the configured credit-card
     * validation amount.
     */
    override fun showBankCard(bankCardVM: BankCardDataVM) {
        view?.apply {
            val title =
                getFormattedString(
                    R.string.intuitive_card_amount_info_title,
                    paymentInfo?.validationConfiguration?.creditCardValidationAmount
                )
            showCartSummary(
                InfoDisclaimerItem(
                    title,
                    SpannableStringBuilder(getStringResource(R.string.intuitive_card_amount_info_subtitle))
                )
            )
        }
    }

    /**
     * Only ValidationException produces a screen. Any other error passed here is ignored.
     */
    override fun showThrowable(error: Throwable) {
        when (error) {
            is ValidationException -> {
                showInfoError(ErrorWithDescription())
            }
        }
    }

    /**
     * Disables the pay button, hides the banner and clears the counter while the card awaits
     * verification.
     */
    override fun showCardVerification(data: VerificationDataVM) {
        view?.apply {
            setButtonEnabled(false)
            setBannerVisible(false)
            showCounter("", false)
            showCartSummary(
                WarningDisclaimerItem(
                    getStringResource(R.string.tooltip_text_validate_cards_payment_title),
                    SpannableStringBuilder(getStringResource(R.string.intuitive_verification_card_subtitle))
                )
            )
        }
    }

    /**
     * The minimum-amount notice appears only when the button is disabled. When ypfVM.enableBtn is
     * true, nothing is shown.
     */
    override fun showInsufficientBalance(ypfVM: YpfDecDataVM) {
        if (!ypfVM.enableBtn) {
            view?.apply {
                val title =
                    getFormattedString(
                        R.string.intuitive_min_amount_info_title,
                        paymentInfo?.validationConfiguration?.deCValidationAmount
                    )
                showCartSummary(
                    InfoDisclaimerItem(
                        title,
                        SpannableStringBuilder(getStringResource(R.string.intuitive_min_amount_info_subtitle))
                    )
                )
            }
        }
    }

    override fun setPaymentItem(
        securityCode: String?,
        paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tipInfo: TipInfoDM?
    ) {
        // The flow is marked PAYING and the banner shown before the token check and transaction
        // begin.
        flowManager.setDependency(DialogStatus.PAYING)
        view?.setBannerVisible(true)
        val paymentData = PaymentTransactionData(
            paymentInfo?.transactionId ?: 0L,
            paymentMethod.id,
            securityCode,
            "INTUITIVO"
        )
        requestPayment(paymentData)
        // text is assigned after requestPayment has been called.
        text = when (paymentMethod) {
            is PmBankCardDM -> {
                val card = paymentMethod.card
                // Brand code is normalised to a capitalised form, so "VISA" or "visa" both become
                // "Visa".
                val cardBrand = card.brandCode.lowercase().replaceFirstChar { it.uppercase() }
                getFormattedString(
                    R.string.p_expired_title,
                    "$cardBrand ${card.mask.substring(card.mask.length - 8)}"
                )
            }
            else -> ""
        }
    }

    override fun startProgress() {
        view?.apply {
            setBannerVisible(true)
        }
    }

    /**
     * When "PAYMENT_INFO" is present, it is stored in paymentInfo and the total is set to its DEC
     * validation amount. When it is absent, the method returns null and paymentInfo keeps its
     * previous value.
     */
    override fun createSummary(): OrderTotal? {
        val events = view?.navigationEvents
        val vendingMachineInfo = events?.getParcelable(
            "PAYMENT_INFO"
        ) as IntuitivePaymentInfo?
        if (vendingMachineInfo != null) {
            paymentInfo = vendingMachineInfo
            return OrderTotal.Builder()
                .setTotalAmount(vendingMachineInfo.validationConfiguration.deCValidationAmount)
                .build()
        }
        return null
    }

    override fun getPaymentConfig() =
        FullStorePaymentFlowSettings(hasPreference(FeatureFlag.IS_DEC_YPF_ON_INTUITIVE_ACTIVE))

    override val paymentResources: PaymentGraphActions = IntuitivePaymentGraphActions.INSTANCE

    companion object {
        const val SIZE_LIMIT = 8
    }

    override fun onStart() {
        super.onStart()
        // The resume observer is registered after the base start logic has run.
        observeTipState()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            // Cancel first shows the options view. The screen finishes only when that view invokes
            // the callback.
            R.id.btn_cancel_payment -> view?.apply {
                showOptionsView {
                    view?.finishScreen()
                }
            }
            R.id.btn_select_payment -> startPayment()
            else -> {
                // Any other id is handled by the base presenter.
                super.onViewClicked(id)
            }
        }
    }
}
