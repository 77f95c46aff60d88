package app.change

import android.text.SpannableStringBuilder
import android.text.Spanned
import listeners.CardItemListener
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.base.ResultCallback
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.ErrorLogger
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.WalletErrorTexts
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus
import app.session3.NavResult
import dialogs.GenericErrorData
import dialogs.GenericErrorDataBuilder
import app.disclaimer.DiscountDisclaimerItem
import app.disclaimer.WarningDisclaimerItem
import events.SingleEvent
import app.build.FeatureFlag
import generalerror.GeneralErrorInfo
import app.installments.InstallmentCallback
import navigation.NavigationOptions
import app.network2.ConnectivityChecker
import app.model5.InstallmentsInfo
import app.model5.OrderTotal
import app.payment.vm.BankCardDataVM
import app.payment.vm.BankCardPaymentVM
import app.payment.vm.BasePaymentVM
import app.payment.vm.VerificationDataVM
import app.payment.vm.YpfDecDataVM
import app.payment.vm.YpfDecPaymentVM
import payments.PaymentConfig
import payments.PaymentConfigResources
import payments.flow.WalletPaymentBase
import app.player.hasPreference
import app.player.openScreen
import app.player.observeResume
import app.player.getStringResource
import app.player.trackEvent
import io.reactivex.disposables.Disposable as DisposableTask
import selection.PaymentSelectionHelper
import spans.BoldSpan
import walleterrors.AccountMoneyNotAllowedError
import walleterrors.BiometricEnrollmentRequiredError
import walleterrors.DecBlockedError
import walleterrors.DecNotAvailableError
import walleterrors.SecurityPendingError

/**
 * Shared flow for choosing a wallet payment method and paying with it. Subclasses supply the
 * payment config, destinations and order summary, and receive the chosen method through
 * setPaymentItem.
 */
abstract class PaymentFlowPresenter(
    private val useCase: WalletPaymentBase,
    private val networkUtils: ConnectivityChecker,
    private val authManager: BiometricAuthenticator
) : BasePresenter<StoreView>(), CardItemListener, InstallmentCallback {
    abstract val paymentResources: PaymentConfigResources
    abstract fun setPaymentItem(
        cvv: String?,
        paymentItem: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tipAmount: TipInfoDM?
    )
    abstract fun createSummary(): OrderTotal
    abstract fun getPaymentConfig(): PaymentConfig

    private var tipDialogShown: Boolean = false
    private var paymentStatus: PaymentStatus? = null
    private var summary: OrderTotal? = null
    private var progressJob: DisposableTask? = null
    private var securityJob: DisposableTask? = null
    protected var storeAdapter: StoreRefreshListener? = null
    private var errorListener: ErrorCallback? = null
    private var paymentMethods: WalletSnapshot? = null
    private var contentVisible: Boolean = false
    private var position: Int = 0
    private var cvvSkipped: Boolean = false
    private var fingerPrint: String = ""
    private var progressCompleted: SingleEvent<Boolean> = SingleEvent()

    /**
     * The helper is built on first access, and the config, flags and current `summary` are
     * captured at that moment. The later assignment to `summary` is not seen by an already built
     * helper. onStart therefore assigns `summary` before its first use of paymentHelper.
     */
    private val paymentHelper by lazy {
        val config = getPaymentConfig()
        val envManager = getDataProvider().envManager
        val resources = appResources
        val accountMoneyEnabled = config.isAccountMoneyEnabled
        val decEnabled = config.isDecEnabled && hasPreference(FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE)
        val installmentsEnabled = config.isInstallmentsEnabled
        PaymentSelectionHelper(envManager, resources, accountMoneyEnabled, decEnabled, installmentsEnabled, summary)
    }

    private fun onNewActivityResult(result: NavResult) {
        // -1 is Activity.RESULT_OK, so cancelled add-card flows leave the wallet as it is. After a
        // reload, the carousel starts again at the first payment method.
        if (result.resultCode == -1) {
            mView?.showLoading()
            useCase.loadWallet({ wallet, error -> onWalletLoaded(wallet, error) }, false)
            position = 0
        }
    }

    private fun onSecurityActivated() {
        mView?.showActivationProgress(true)
        // Progress shows first, then success replaces it after 1 unit, and success hides after 3.
        // Each callback checks the view again because it may be gone by then.
        RxUtils.postDelayed(1) {
            mView?.let { view ->
                view.showActivationProgress(false)
                view.showActivationSuccess(true)
            }
        }
        RxUtils.postDelayed(3) {
            mView?.showActivationSuccess(false)
        }
    }

    private fun checkCardsLimit() {
        paymentHelper.walletStatus?.let { status ->
            if (status.cardsLimitReached) {
                mView?.let { view ->
                    val title = WalletErrorTexts.title(status, appResources, true)
                    view.showCardsLimitDialog(
                        title,
                        WalletErrorTexts.message(status, appResources, true),
                        ::sendAntiFraudAnalyticEvent
                    )
                }
            } else {
                goToAddCard()
            }
        } ?: goToAddCard()
    }

    private fun observeBackStackResults() {
        observeResume(0) { state ->
            val tip = state.get<Float>("PAYMENT_TIP_SELECTED")
            if (tipDialogShown) {
                mView?.setNavigatingToTips(false)
            }
            // The checks run in priority order, and only one result is handled per state change:
            // retry, then tip, then installments. Each key is cleared after handling, so the same
            // back-stack value is not applied twice.
            if (state.get<Boolean>("RETRY_SERVICE") == true) {
                startPayment()
                state.set("RETRY_SERVICE", false)
            } else if (tip != null && tip >= 0f) {
                onTipSelected(tip)
                state.set("PAYMENT_TIP_SELECTED", null)
            } else {
                state.get<BakCardInstallmentDM>("INSTALLMENTS")?.let { installment ->
                    state.set("INSTALLMENTS", null)
                    applyInstallment(installment)
                }
            }
        }
    }

    private fun onSwipePosition(position: Int) {
        this.position = position
        showPaymentMethod(position)
    }

    private fun authError(error: Throwable) {
        val helper = paymentHelper
        // Only when security is required is the tip reset to 0 and the tip flow started again.
        // Other authentication failures change nothing.
        if (helper.isSecurityRequired) {
            helper.setTipAmount(0f)
            mView?.setTotal(helper.totalAmount)
            checkTips(helper.selectedPaymentMethod)
        }
    }

    private fun confirmCardPayment(card: BankCardPaymentVM): StoreView? {
        val helper = paymentHelper
        return mView?.also { view ->
            view.hideKeyboard()
            startProgress()
            setPaymentItem(view.getCvv(), card.paymentMethod, helper.selectedInstallment, helper.tipInfo)
        }
    }

    private fun payWithAuthenticatedCard(card: BankCardPaymentVM) {
        val helper = paymentHelper
        cvvSkipped = skipsCvv(card.paymentMethod.card.requestType)
        startProgress()
        // The CVV is only sent when security is required and the card does not skip it; otherwise
        // null goes to setPaymentItem.
        val cvv = if (helper.isSecurityRequired && !cvvSkipped) mView?.getCvv() else null
        setPaymentItem(cvv, card.paymentMethod, helper.selectedInstallment, helper.tipInfo)
    }

    private fun startYpfDecPayment(item: YpfDecPaymentVM) {
        val securityActive = hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE)
        // With the DEC security flag off, payment goes through the confirmation dialog without
        // biometric checks.
        if (!securityActive) {
            startDecPayment(securityActive, item)
            return
        }
        // ENROLLED authenticates before paying. DEVICE_UNLOCKED asks the user to generate
        // security. Any other status asks to activate it.
        when (authManager.status) {
            BiometricStatus.ENROLLED -> startDecPayment(securityActive, item)
            BiometricStatus.DEVICE_UNLOCKED -> showGenerateSecurityDialog()
            else -> showActiveSecurityDialog()
        }
    }

    private fun startDecPayment(securityActive: Boolean, item: YpfDecPaymentVM) {
        trackEvent("payment_flow_tap_ypf_dec_to_pay")
        if (securityActive) {
            securityJob = authManager.authenticate(mView).subscribe({ confirmYpfDecPayment(item) }, ::authError)
        } else {
            showDecConfirmation(item)
        }
    }

    private fun showPaymentMethod(position: Int) {
        // Selection and rendering errors are logged and swallowed, leaving the screen as it was.
        try {
            mView?.let { view ->
                val item = paymentHelper.selectPaymentMethod(position)
                view.setTooltipHidden(true)
                // Bank cards keep the keyboard open for CVV entry.
                if (item !is BankCardPaymentVM) {
                    view.hideKeyboard()
                }
                // Per-method state is cleared before the new method is drawn, so values from the
                // previous method do not remain.
                view.clearCvv()
                view.setInstallmentsLabel("", false)
                when (item) {
                    is BankCardPaymentVM -> showCardPaymentMethod(item)
                    is YpfDecPaymentVM -> showYpfDecPaymentMethod()
                    else -> showDefaultPaymentMethod()
                }
            }
        } catch (exception: Exception) {
            ErrorLogger.log(exception)
        }
    }

    private fun showDefaultPaymentMethod() {
        mView?.let { view ->
            view.setDisclaimerVisible(false)
            view.setCvvInputVisible(false)
            view.setBalanceText("")
            view.setCvvValid(false)
            view.setTotal(paymentHelper.totalAmount)
        }
    }

    private fun showCardPaymentMethod(card: BankCardPaymentVM) {
        mView?.let { view ->
            view.setTotal(paymentHelper.totalAmount)
            var verificationShown = false
            view.setCvvValid(false)
            view.setConfirmEnabled(false)
            view.setCvvInputVisible(true)
            view.setDisclaimerVisible(false)
            view.setBalanceText("")
            val cardData = paymentHelper.bankCardData(card)
            showBankCard(cardData)
            view.setDisclaimerVisible(cardData.showsDisclaimer)
            view.setCardInfo(cardData.cardName, cardData.cardNumber)
            view.setCardImage(cardData.cardImage)
            val wallet = paymentMethods
            // Installment details and their total replace the plain total only when the wallet
            // allows installments. Without a loaded wallet they are never shown.
            if (wallet != null && !wallet.hidesInstallments) {
                cardData.installmentData?.let { data ->
                    view.setInstallmentsDetail(data.detail)
                    view.setTotal(data.totalAmount)
                    view.setInstallmentsLabel(data.label.first ?: "", data.label.second)
                }
            }
            // This runs after the installments block, so the verification disclaimer wins over the
            // visibility set from cardData.
            if (hasPreference(FeatureFlag.IS_CARD_VERIFICATION_AT_PAYMENT_ACTIVE)) {
                paymentHelper.verificationData(card)?.let { data ->
                    showCardVerification(data)
                    view.setDisclaimerVisible(true)
                    verificationShown = true
                }
            }
            // CVV hiding is skipped when the device status is DEVICE_UNLOCKED or a verification
            // disclaimer already took over the CVV and confirm state.
            if (authManager.status != BiometricStatus.DEVICE_UNLOCKED && !verificationShown) {
                hideCvvForRequestType(card.paymentMethod.card.requestType)
            }
        }
    }

    private fun authenticatePrompt() {
        trackEvent("activate_security_select_payment_method")
        securityJob = authManager.authenticate(mView).subscribe { onSecurityActivated() }
    }

    private fun showYpfDecPaymentMethod() {
        mView?.let { view ->
            val data = paymentHelper.ypfDecData
            view.setCvvValid(data.hasEnoughBalance)
            view.setConfirmEnabled(data.hasEnoughBalance)
            if (!data.hasEnoughBalance) {
                view.setDisclaimerVisible(true)
                showInsufficientBalance(data)
            } else {
                view.setDisclaimerVisible(false)
            }
            view.setCvvInputVisible(data.isInputVisible)
            if (paymentHelper.hasDecDiscount) {
                view.setTotal(paymentHelper.totalAmount)
                view.setDisclaimerVisible(true)
                view.setDisclaimer(DiscountDisclaimerItem(buildDecDiscountMessage()))
            }
        }
    }

    private fun applyInstallment(installment: BakCardInstallmentDM) {
        val helper = paymentHelper
        helper.setInstallment(installment)
        mView?.setTotal(helper.installmentsTotal)
        helper.installmentsLabel?.let { label ->
            mView?.setInstallmentsLabel(label, true)
        }
    }

    private fun showRedemptionConfirm() {
        mView?.let { view ->
            view.setConfirmAction(::startPayment)
            view.setConfirmText(getStringResource(R.string.slctpymtmtd_confirm))
        }
    }

    private fun sendAntiFraudAnalyticEvent() {
        trackEvent("limit_payment_methods_added_reached", null)
    }

    private fun cancelPayWithDec() {
        trackEvent("payment_flow_tap_ypf_dec_cancel_dlg")
    }

    private fun hideCvvForRequestType(requestType: String?) {
        // When the skip applies, confirm is enabled and the CVV field hidden, so payment can go
        // ahead without input.
        if (skipsCvv(requestType)) {
            mView?.let { view ->
                cvvSkipped = false
                view.setCvvValid(true)
                view.setConfirmEnabled(true)
                view.setCvvInputVisible(false)
            }
        }
    }

    private fun disposeProgress() {
        progressJob?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    private fun openInstallments() {
        val helper = paymentHelper
        val item = helper.selectedPaymentMethod
        // -1 marks that no plan is selected yet. Only bank cards open installments; for other
        // methods nothing happens.
        val planId = helper.selectedInstallment?.installmentsPlanDetailId ?: -1
        val destination = paymentResources.installmentsDestination
        if (item is BankCardPaymentVM) {
            val info = InstallmentsInfo(item.cardBrand, item.cardBank, planId, item.paymentMethod.installments)
            val args = ArgumentsBuilder().putObject("INSTALLMENTS_INFO", info)
            // A positive destination navigates; otherwise the in-view installments picker is shown
            // with this presenter as callback.
            if (destination > 0) {
                openScreen(destination, args)
            } else {
                mView?.showInstallments(args, this)
            }
        }
    }

    private fun onTipSelected(tip: Float) {
        val helper = paymentHelper
        helper.setTipAmount(tip)
        mView?.setTotal(helper.totalAmount)
        proceedWithPaymentMethod(helper.selectedPaymentMethod)
    }

    private fun proceedWithPaymentMethod(item: BasePaymentVM?) {
        mView?.let { view ->
            if (item is BankCardPaymentVM) {
                item.paymentMethod.fingerPrintCs = fingerPrint
                payWithCard(item)
            } else if (item is YpfDecPaymentVM) {
                startYpfDecPayment(item)
            } else if (Validator.hasText(view.getCvv())) {
                view.showInvalidCvvError()
            } else {
                view.showEmptyCvvError()
            }
        }
    }

    private fun onWalletReady(wallet: WalletSnapshot): StoreView? {
        val helper = paymentHelper
        return mView?.also { view ->
            try {
                val hasDec = helper.hasYpfDec(wallet)
                val config = getPaymentConfig()
                view.setTitleVisible(config.isTitleVisible)
                view.setHeaderVisible(config.isHeaderVisible)
                // The checks run in order, and the first failing one throws. The exception is
                // passed to errorListener, so the list is not set and loading stays visible. The
                // view is still returned, so a non-null result does not mean the wallet was
                // accepted.
                if (config.isDecRequired && hasDec && (!config.isDecEnabled || !config.isSecurityEnabled)) {
                    throw DecNotAvailableError
                }
                if (!config.isAccountMoneyEnabled && helper.hasOnlyAccountMoney(wallet)) {
                    throw AccountMoneyNotAllowedError()
                }
                if (config.isSecurityEnabled && hasDec && helper.isSecurityPending(wallet)) {
                    throw SecurityPendingError()
                }
                if (config.isSecurityEnabled && config.isBiometricRequired && hasDec &&
                    helper.needsBiometricEnrollment(authManager.status)
                ) {
                    throw BiometricEnrollmentRequiredError()
                }
                if (config.isSecurityEnabled && hasDec && helper.isDecBlocked(wallet)) {
                    throw DecBlockedError
                }
                view.setPaymentMethods(helper.paymentMethodItems(wallet), this)
                showPaymentMethod(position)
                view.hideLoading()
            } catch (exception: Exception) {
                errorListener?.onError(exception)
            }
        }
    }

    private fun onTooltipClicked() {
        mView?.let { view ->
            if (contentVisible && view.isKeyboardVisible()) {
                view.showTooltipDelayed(300L)
            } else {
                view.setTooltipHidden(false)
            }
            trackEvent("cvv_information_button", null)
        }
    }

    // Opens the tips screen when a tip applies to the selected channel; otherwise pays right away.
    private fun checkTips(item: BasePaymentVM?) {
        val tips = paymentMethods?.tips
        if (!tips.isNullOrEmpty()) {
            val destination = paymentResources.tipsDestination
            val channel = when (item) {
                is BankCardPaymentVM -> "CARD"
                is YpfDecPaymentVM -> "YPF_ACCOUNT_MONEY"
                else -> ""
            }
            val tip = paymentMethods?.tips?.firstOrNull { it.gatewayChannel == channel }
            val total = paymentHelper.paymentTotal
            // A missing plan or a single installment counts as no installments. Only plans with
            // more than one quantity suppress the tip screen.
            val hasInstallments = (paymentHelper.selectedInstallment?.quantity ?: 0) > 1
            // A destination of -1 means no tips screen, and payment then proceeds directly.
            if (tip != null && !hasInstallments && destination != -1) {
                openScreen(destination, ArgumentsBuilder().putObject("TIP_DATA_ARG", tip).putFloat("TOTAL_ARG", total))
                mView?.setNavigatingToTips(true)
                tipDialogShown = true
                return
            }
        }
        proceedWithPaymentMethod(item)
    }

    private fun isCvvValid(): Boolean {
        val helper = paymentHelper
        return helper.isCvvLengthValid(mView?.getCvv()?.length)
    }

    private fun validateCvv(length: Int) {
        mView?.let { view ->
            view.setConfirmEnabled(paymentHelper.isCvvLengthValid(length))
            view.setCvvValid(paymentHelper.isCvvLengthValid(length))
        }
    }

    private fun payWithCard(card: BankCardPaymentVM) {
        // There are three paths. Without required security and with a CVV still needed, a valid
        // CVV pays directly. With the card-security flag on, biometrics are used. Otherwise a
        // confirmation dialog is shown.
        if (!paymentHelper.isSecurityRequired && !skipsCvv(card.paymentMethod.card.requestType)) {
            if (isCvvValid()) {
                confirmCardPayment(card)
            }
        } else if (hasPreference(FeatureFlag.IS_CARD_SECURITY_REQUIRED_ACTIVE)) {
            authenticateCardPayment(card)
        } else {
            mView?.showDecConfirmationDialog({ confirmCardPayment(card) }, ::cancelPayWithDec)
        }
    }

    private fun loadCybersourceFingerprint() {
        useCase.getCybersourceFingerprint { fingerprint, error ->
            if (error != null) {
                ErrorLogger.log(error)
            }
            // A failure is logged, and the last known fingerprint, empty at first, stays in use.
            if (fingerprint != null) {
                this.fingerPrint = fingerprint
            }
        }
    }

    private fun authenticateCardPayment(card: BankCardPaymentVM) {
        val manager = authManager
        mView?.hideKeyboard()
        when (manager.status) {
            BiometricStatus.ENROLLED -> {
                securityJob = manager.authenticate(mView).subscribe({ payWithAuthenticatedCard(card) }, ::authError)
            }
            BiometricStatus.DEVICE_UNLOCKED -> if (isCvvValid()) {
                confirmCardPayment(card)
            }
            else -> showActiveSecurityDialog()
        }
    }

    private fun createAddCardResultEvent(): SingleEvent<NavResult> {
        val event = SingleEvent<NavResult>()
        event.observe(view, ::onNewActivityResult)
        return event
    }

    private fun onVisibilityChanged(visible: Boolean) {
        this.contentVisible = visible
        if (visible) {
            mView?.setTooltipHidden(true)
        }
    }

    private fun buildDecDiscountMessage(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(getStringResource(R.string.dec_discount_message))
        // The span offsets are fixed character indexes into the dec_discount_message text.
        // Changing or translating that string moves the bold ranges. If the text is shorter than
        // 31 characters, setSpan throws.
        builder.setSpan(BoldSpan(mView?.getBoldTypeface()), 22, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(BoldSpan(mView?.getBoldTypeface()), 47, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }

    private fun goToAddCard() {
        openScreen(
            paymentResources.addCardDestination,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.addCard).putBoolean("FROM_NAV_GRAPH_PAYMENT", true),
            NavigationOptions(resultEvent = createAddCardResultEvent())
        )
    }

    // Advances the confirm button progress every `delay` ms until the payment finishes.
    private fun scheduleProgress(delay: Int, step: Int) {
        // The chain keeps rescheduling itself: below 75 it always adds `step`; from 75 up it keeps
        // going only while the status is PaymentProcessing and progress is under 100. Reaching 100
        // posts completion once and disposes the job. If the status stops being PaymentProcessing
        // between 75 and 99, the chain ends without posting completion. With startProgress (175
        // ms, step 2), progress reaches 76 after 38 ticks, about 6.65 s.
        progressJob = RxUtils.schedule(delay) {
            mView?.let { view ->
                if (view.getProgress() >= 75 && (paymentStatus != PaymentProcessing || view.getProgress() >= 100)) {
                    if (view.getProgress() >= 100) {
                        progressCompleted.post(true)
                        disposeProgress()
                    }
                } else {
                    view.setProgress(view.getProgress() + step)
                    scheduleProgress(delay, step)
                }
            }
        }
    }

    // Cards with request type "E" skip the CVV while no installment plan is selected.
    private fun skipsCvv(requestType: String?): Boolean {
        if (getPaymentConfig().isCvvRequestCheckEnabled) {
            // The skip only applies when the config enables the request-type check. Picking any
            // installment plan turns the CVV requirement back on.
            if (requestType.equals("E", ignoreCase = true) && paymentHelper.selectedInstallment == null) {
                return true
            }
        }
        return false
    }

    fun isQuickPaymentEnabled(): Boolean = getPaymentConfig().isQuickPaymentEnabled

    protected fun onPaymentStatusChanged(paymentStatus: PaymentStatus) {
        view?.let { statusView ->
            this.paymentStatus = paymentStatus
            if (paymentStatus is PaymentProcessing) {
                // A new chain starts at the faster 100 ms rate, and the step depends on how far
                // the bar already is. From 60 with step 5, it takes 8 ticks (800 ms) to reach 100.
                // From 40 with step 10, it takes 6 ticks to reach 100.
                scheduleProgress(100, if (statusView.getProgress() > 50) 5 else 10)
            } else if (paymentStatus is PaymentStopped) {
                // The bar is reset to 0 here, so a later PaymentProcessing starts a new chain with
                // step 10.
                disposeProgress()
                statusView.setPaymentInProgress(false)
                statusView.setProgressVisible(false)
                statusView.setProgress(0)
                // REDEMPTION keeps the entered CVV and rebinds confirm to restart the payment.
                // Every other stop reason clears the CVV and resets the label.
                when (paymentStatus.reason) {
                    PaymentStopReason.REDEMPTION -> showRedemptionConfirm()
                    else -> {
                        statusView.clearCvv()
                        statusView.setConfirmText(getStringResource(R.string.slctpymtmtd_confirm))
                    }
                }
            }
        }
    }

    protected fun confirmYpfDecPayment(ypfDecItem: YpfDecPaymentVM) {
        startProgress()
        setPaymentItem("", ypfDecItem.paymentMethod, null, paymentHelper.tipInfo)
        trackEvent("payment_flow_tap_ypf_dec_confirm_dlg")
    }

    open fun showDecConfirmation(pmYpfDecVm: YpfDecPaymentVM) {
        mView?.showDecConfirmationDialog({ confirmYpfDecPayment(pmYpfDecVm) }, ::cancelPayWithDec)
    }

    override fun onAddPaymentMethodClicked() {
        checkCardsLimit()
    }

    open fun showBankCard(bankCardVM: BankCardDataVM) {
        mView?.let { view ->
            view.setConfirmText(bankCardVM.confirmText)
            view.setDisclaimerVisible(false)
        }
    }

    open fun showCardVerification(data: VerificationDataVM) {
        mView?.let { view ->
            view.setCvvInputVisible(data.isCvvRequired)
            if (!data.isCvvRequired) {
                view.setInstallmentsLabel("", false)
            }
            view.setConfirmEnabled(data.isConfirmEnabled)
            view.setDisclaimer(
                WarningDisclaimerItem(
                    getStringResource(R.string.tooltip_text_validate_cards_payment_title),
                    SpannableStringBuilder(data.message)
                )
            )
        }
    }

    open fun showInsufficientBalance(ypfVM: YpfDecDataVM) {
        mView?.let { view ->
            view.setDisclaimerVisible(false)
            view.setTotal(ypfVM.amount)
            view.setConfirmText(ypfVM.buttonText)
            view.setBalanceText(ypfVM.balanceText)
        }
    }

    protected fun setErrorListener(listener: ErrorCallback?) {
        this.errorListener = listener
    }

    open fun showActiveSecurityDialog(message: Int = R.string.security_dialog_active_message) {
        mView?.showDialog(paymentHelper.activeSecurityDialog(message, ::authenticatePrompt))
    }

    open fun showGenerateSecurityDialog() {
        mView?.showDialog(paymentHelper.generateSecurityDialog {
            trackEvent("generate_security_select_payment_method")
        })
    }

    open fun startProgress() {
        mView?.let { view ->
            view.setProgressVisible(true)
            view.setConfirmText(getStringResource(R.string.slctpymtmtd_confirm_loading))
            view.setProgress(0)
        }
        scheduleProgress(175, 2)
    }

    protected fun startPayment() {
        mView?.let { view ->
            view.setTooltipHidden(true)
            val item = paymentHelper.selectedPaymentMethod
            // Offline, the generic error screen is used when a destination exists; otherwise the
            // view shows its own message.
            if (networkUtils.isConnected()) {
                checkTips(item)
            } else if (paymentResources.genericErrorDestination > 0) {
                openScreen(
                    paymentResources.genericErrorDestination,
                    ArgumentsBuilder().putObject("ARG_GENERIC_ERROR_DATA", genericErrorData())
                )
            } else {
                view.showNoConnectionError()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        // Every activity result is forwarded, whatever the request code.
        authManager.onActivityResult(requestCode, resultCode)
    }

    fun fetchPaymentStatus(paymentId: Long, callback: ResultCallback) {
        useCase.getPaymentStatus(paymentId, 2, callback)
    }

    open fun genericErrorData(): GenericErrorData = GenericErrorDataBuilder(R.string.retry).build()

    override fun onStart() {
        mView?.let { view ->
            view.setOnVisibilityChanged(::onVisibilityChanged)
            observeBackStackResults()
            view.setBalanceText("")
            // This must run before the first paymentHelper access below, because the lazy helper
            // takes `summary` at construction.
            summary = createSummary()
            val wallet = paymentMethods
            // A cached wallet is reused; the wallet is only fetched when none was loaded or no
            // view took it.
            if (wallet == null || onWalletReady(wallet) == null) {
                loadWallet()
            }
            view.setTotal(paymentHelper.totalAmount)
            view.setOnCvvChanged(::validateCvv)
            view.setOnSwipePosition(::onSwipePosition)
            if (hasPreference(FeatureFlag.IS_CYBERSOURCE_VALIDATION_ACTIVE)) {
                loadCybersourceFingerprint()
            }
            // Posting false after the refresh means the same observed value cannot trigger another
            // refresh.
            progressCompleted.observe(mView) { completed: Boolean ->
                if (completed) {
                    storeAdapter?.onRefresh()
                    progressCompleted.post(false)
                }
            }
        }
    }

    open fun loadWallet() {
        mView?.showLoading()
        useCase.loadWallet({ wallet, error -> onWalletLoaded(wallet, error) })
    }

    fun goToGeneralNewError(error: GeneralErrorInfo, options: NavigationOptions? = null) {
        openScreen(paymentResources.generalErrorDestination, ArgumentsBuilder().putObject("INFO_ERROR", error), options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        securityJob?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    open fun onWalletLoaded(wallet: WalletSnapshot?, error: Throwable?) {
        if (wallet != null) {
            paymentMethods = wallet
            paymentHelper.setWallet(wallet)
            onWalletReady(wallet)
        }
        // Both branches can run: a wallet is applied and an error is still reported.
        if (error != null) {
            ErrorLogger.log(error)
            errorListener?.onError(error)
        }
    }

    override fun onInstallmentSelected(installment: BakCardInstallmentDM?) {
        if (installment != null) {
            applyInstallment(installment)
        }
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.btnProgressConfirm -> {
                startPayment()
                mView?.notifyConfirmClicked()
            }
            R.id.clBtnInstallmentPayments -> openInstallments()
            R.id.icBtnBack -> mView?.goBack()
            R.id.imgInfToolTip -> onTooltipClicked()
            R.id.tooltipCloserView -> mView?.setTooltipHidden(true)
        }
    }

    fun isPaymentReady(): Boolean = paymentHelper.isPaymentReady

    fun isCvvSkipped(): Boolean = cvvSkipped
}
