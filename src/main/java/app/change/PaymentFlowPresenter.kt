/*
 * Drives a payment-method selection screen: it loads the wallet, renders the selected card or YPF
 * DEC account, and runs confirmation through tips, installments, CVV and biometric checks before
 * handing the chosen item to the subclass's setPaymentItem. A confirm tap goes startPayment, then
 * checkTips, then proceedWithPaymentMethod, then a card or DEC branch, and each branch ends in
 * startProgress plus setPaymentItem. The lazily built paymentHelper holds the wallet data and the
 * current selection, so every render and every payment step reads from it. A timer chain animates
 * the confirm button, and dispatchChange speeds it up or resets it as payment status arrives.
 * Results from other screens come back through back-stack keys read on resume.
 */
package app.change

import android.text.SpannableStringBuilder
import android.text.Spanned
import listeners.CardItemListener
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.payment.tips.TipsAmountDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.base.ErrorCallback as ResultCallback
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import android.os.Parcelable
import app.livedata.LiveDataBridge
import app.model.fieldstate.DefaultFieldState
import app.ui.error.ErrorDialogData
import app.dialog2.NetworkErrorDialogConfig2
import com.alretia.jpm.utils.WalletErrorTexts
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus
import app.session3.NavResult
import app.disclaimer.DiscountDisclaimerItem
import app.disclaimer.WarningDisclaimerItem
import app.build.FeatureFlag
import app.installments.InstallmentCallback
import app.network2.ConnectivityChecker
import app.model5.InstallmentsInfo
import app.model5.OrderTotal
import app.payment.vm.BankCardDataVM
import app.payment.vm.BankCardPaymentVM
import app.payment.vm.BasePaymentVM
import app.payment.vm.VerificationDataVM
import app.payment.vm.YpfDecDataVM
import app.payment.vm.YpfDecPaymentVM
import payments.flow.PaymentFlowSettings as PaymentConfig
import payments.flow.PaymentGraphActions as PaymentConfigResources
import payments.flow.WalletPaymentBase
import app.player.hasPreference
import app.player.openScreen
import app.player.observeResume
import app.player.getStringResource
import app.player.trackEvent
import io.reactivex.disposables.Disposable as DisposableTask
import app.purchase2.PaymentMethodListBuilder
import spans.BoldSpan
import walleterrors.AccountMoneyNotAllowedError
import walleterrors.BiometricEnrollmentRequiredError
import walleterrors.DecBlockedError
import walleterrors.DecNotAvailableError
import walleterrors.SecurityPendingError

/**
 * Subclasses supply the navigation destinations, the summary, the flow settings and the actual
 * payment submission; the rest of the selection and confirmation logic lives here.
 */
abstract class PaymentFlowPresenter(
    private val useCase: WalletPaymentBase,
    private val networkUtils: ConnectivityChecker,
    private val authManager: BiometricAuthenticator
) : BasePresenter<StoreView>(), CardItemListener, InstallmentCallback {
    abstract val paymentResources: PaymentConfigResources
    /**
     * Called at the end of each payment branch after startProgress; cvv is null when no CVV is
     * sent and is an empty string for DEC payments.
     */
    abstract fun setPaymentItem(
        cvv: String?,
        paymentItem: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tipAmount: TipInfoDM?
    )
    /**
     * Called on every onStart, but only the value present when paymentHelper is first built is
     * handed to the builder.
     */
    abstract fun createSummary(): OrderTotal?
    abstract fun getPaymentConfig(): PaymentConfig

    /**
     * Once set, every later resume hides the dimming view; nothing in this class resets it to
     * false.
     */
    private var tipDialogShown: Boolean = false
    /**
     * Latest status given to dispatchChange; a StoreEmptyState value lets the progress chain run
     * past 75 up to 100.
     */
    private var paymentStatus: Change? = null
    private var summary: OrderTotal? = null
    /**
     * Holds only the most recently scheduled progress tick, because each tick reschedules itself
     * and overwrites this field.
     */
    private var progressJob: DisposableTask? = null
    private var securityJob: DisposableTask? = null
    protected var storeAdapter: StoreRefreshListener? = null
    private var errorListener: StoreErrorView? = null
    private var paymentMethods: WalletSnapshot? = null
    private var contentVisible: Boolean = false
    /**
     * Index of the selected list item; it is reused when the list is rebuilt and set back to 0
     * after a card is added.
     */
    private var position: Int = 0
    /**
     * True once a card was found to skip CVV entry; it is set in hideCvvForRequestType and
     * payWithAuthenticatedCard.
     */
    private var cvvSkipped: Boolean = false
    /**
     * Stays empty until the device-profile callback delivers a value; its current value is copied
     * onto each card at payment time.
     */
    private var fingerPrint: String = ""
    /**
     * Carries the progress completion signal from scheduleProgress to the observer registered in
     * onStart.
     */
    private var progressCompleted: LiveDataBridge = LiveDataBridge()

    /**
     * Built on first access. DEC shows up only when both the flow setting and the feature flag are
     * on, and the summary passed is whatever the field holds at that moment.
     */
    private val paymentHelper by lazy {
        val config = getPaymentConfig()
        val envManager = useCase.envManager
        val resources = navigator
        val accountMoneyEnabled = config.isAccountMoneyEnabled
        val decEnabled = config.isDecEnabled && hasPreference(FeatureFlag.IS_DEC_YPF_ON_PAYMENTS_ACTIVE)
        val installmentsEnabled = config.isInstallmentsEnabled
        PaymentMethodListBuilder(envManager, resources, accountMoneyEnabled, decEnabled, installmentsEnabled, summary)
    }

    /**
     * Reloads the wallet only when the add-card screen reports result code -1; any other code
     * leaves the list untouched.
     */
    private fun onNewActivityResult(result: NavResult) {
        if (result.resultCode == -1) {
            view?.showLoading()
            useCase.getPaymentsMethods({ wallet, error -> onWalletLoaded(wallet as WalletSnapshot?, error) }, false)
            // Sends the rebuilt list back to its first item instead of the old index.
            position = 0
        }
    }

    /**
     * Runs three timed view changes: search is enabled at once, then after 1 s it is disabled and
     * the action buttons appear, then at 3 s the buttons are hidden. Neither timer is kept, so
     * they cannot be cancelled.
     */
    private fun onSecurityActivated() {
        view?.setSearchEnabled(true)
        RxUtils.scheduleSeconds(1) {
            view?.let { view ->
                view.setSearchEnabled(false)
                view.showActionButtons(true)
            }
        }
        RxUtils.scheduleSeconds(3) {
            view?.showActionButtons(false)
        }
    }

    /**
     * Adds a card directly when the helper reports no wallet status; when the card limit is
     * reached it shows the limit dialog instead, and confirming that dialog only sends the
     * analytics event.
     */
    private fun checkCardsLimit() {
        paymentHelper.getWalletStatus()?.let { status ->
            if (status.cardsLimitReached) {
                view?.let { view ->
                    val title = WalletErrorTexts.getErrorTitle(status, navigator, true).orEmpty()
                    view.showConfirmDialog(
                        title,
                        WalletErrorTexts.getErrorMessage(status, navigator, true).orEmpty(),
                        ::sendAntiFraudAnalyticEvent
                    )
                }
            } else {
                goToAddCard()
            }
        } ?: goToAddCard()
    }

    /**
     * Runs on each resume. It handles at most one result, in priority order retry, then tip, then
     * installment, and clears the handled key so a later resume does not repeat it.
     */
    private fun observeBackStackResults() {
        observeResume(0) { state ->
            val tip = state["PAYMENT_TIP_SELECTED"] as Float?
            if (tipDialogShown) {
                view?.setBlackViewVisible(false)
            }
            if (state["RETRY_SERVICE"] == true) {
                startPayment()
                state.set("RETRY_SERVICE", false)
            } else if (tip != null && tip >= 0f) {
                onTipSelected(tip)
                state.set("PAYMENT_TIP_SELECTED", null)
            } else {
                (state["INSTALLMENTS"] as BakCardInstallmentDM?)?.let { installment ->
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

    /**
     * When biometric authentication fails while account money is applied, the applied amount is
     * set to 0 and the tips check runs again for the current item; without account money nothing
     * happens.
     */
    private fun authError(error: Throwable) {
        val helper = paymentHelper
        if (helper.hasAccountMoney()) {
            helper.setAccountMoney(0f)
            view?.setMessage(helper.formatBalance())
            checkTips(helper.getSelectedItem())
        }
    }

    /**
     * Returns null and does nothing when no view is attached; otherwise it hides the keyboard,
     * starts the progress bar and sends the search-field text as the CVV.
     */
    private fun confirmCardPayment(card: BankCardPaymentVM): StoreView? {
        val helper = paymentHelper
        return view?.also { view ->
            view.hideSoftKeyboard()
            startProgress()
            setPaymentItem(view.getSearchText(), card.getPmBankCard(), helper.getSelectedInstallment(), helper.buildTipInfo())
        }
    }

    /**
     * Runs after a successful biometric prompt. A CVV is sent only when account money is applied
     * and the card does not skip CVV; in every other case cvv is null.
     */
    private fun payWithAuthenticatedCard(card: BankCardPaymentVM) {
        val helper = paymentHelper
        cvvSkipped = skipsCvv(card.getPmBankCard().card.requestType)
        startProgress()
        val cvv = if (helper.hasAccountMoney() && !cvvSkipped) view?.getSearchText() else null
        setPaymentItem(cvv, card.getPmBankCard(), helper.getSelectedInstallment(), helper.buildTipInfo())
    }

    /**
     * With the DEC security flag off, payment goes straight to the confirmation dialog. With it
     * on, the biometric status decides: ENROLLED prompts, DEVICE_UNLOCKED offers to generate
     * security, and any other status asks the user to activate it.
     */
    private fun startYpfDecPayment(item: YpfDecPaymentVM) {
        val securityActive = hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE)
        if (!securityActive) {
            startDecPayment(securityActive, item)
            return
        }
        when (authManager.status) {
            BiometricStatus.ENROLLED -> startDecPayment(securityActive, item)
            BiometricStatus.DEVICE_UNLOCKED -> showGenerateSecurityDialog()
            else -> showActiveSecurityDialog()
        }
    }

    private fun startDecPayment(securityActive: Boolean, item: YpfDecPaymentVM) {
        trackEvent("payment_flow_tap_ypf_dec_to_pay")
        if (securityActive) {
            // Prompt success confirms the DEC payment and failure goes to authError; the
            // subscription is stored so onDestroyView2 can dispose it.
            securityJob = authManager.createPrompt(view).subscribe({ confirmYpfDecPayment(item) }, ::authError)
        } else {
            showDecConfirmation(item)
        }
    }

    /**
     * Selects the item in the helper, then resets CVV and counter state before the renderer for
     * that item type runs. Any exception from selection or rendering is logged and swallowed,
     * which leaves the view partly updated.
     */
    private fun showPaymentMethod(position: Int) {
        try {
            view?.let { view ->
                val item = paymentHelper.selectItem(position)
                view.setFooterVisible(true)
                if (item !is BankCardPaymentVM) {
                    view.hideSoftKeyboard()
                }
                view.clearCvv()
                view.showCounter("", false)
                when (item) {
                    is BankCardPaymentVM -> showCardPaymentMethod(item)
                    is YpfDecPaymentVM -> showYpfDecPaymentMethod()
                    else -> showDefaultPaymentMethod()
                }
            }
        } catch (exception: Exception) {
            LogUtils2.logException(exception)
        }
    }

    private fun showDefaultPaymentMethod() {
        view?.let { view ->
            view.updatePendingPaymentState(false)
            view.setTextColor(false)
            view.setTitle("")
            view.setButtonEnabled(false)
            view.setMessage(paymentHelper.formatBalance())
        }
    }

    /**
     * The order of steps matters here: first reset the view, then apply the card data, then
     * installment details, then the optional verification tooltip. The CVV-hiding step is skipped
     * when a tooltip was shown or the device is only unlocked without enrollment.
     */
    private fun showCardPaymentMethod(card: BankCardPaymentVM) {
        view?.let { view ->
            view.setMessage(paymentHelper.formatBalance())
            var verificationShown = false
            view.setButtonEnabled(false)
            view.setCheckboxChecked(false)
            view.setTextColor(true)
            view.updatePendingPaymentState(false)
            view.setTitle("")
            val cardData = paymentHelper.buildCardConfirm(card)
            showBankCard(cardData)
            view.updatePendingPaymentState(cardData.showCardInfo)
            view.setPendingPaymentDetails(cardData.message, cardData.idIcon)
            view.updateSavedWalletsNumber(cardData.cvvLength)
            val wallet = paymentMethods
            // Installment amount and counter are shown only when a wallet is loaded and its
            // enabled flag is false.
            if (wallet != null && !wallet.enabled) {
                cardData.installment?.let { data ->
                    view.setAmount(data.description)
                    view.setMessage(data.amount)
                    // The counter pair is cast to String and Boolean; other element types would
                    // throw here, and showPaymentMethod would catch the exception.
                    view.showCounter(data.pair.first as String, data.pair.second as Boolean)
                }
            }
            if (hasPreference(FeatureFlag.IS_CARD_VERIFICATION_AT_PAYMENT_ACTIVE)) {
                paymentHelper.buildValidationTooltip(card)?.let { data ->
                    showCardVerification(data)
                    view.updatePendingPaymentState(true)
                    verificationShown = true
                }
            }
            if (authManager.status != BiometricStatus.DEVICE_UNLOCKED && !verificationShown) {
                hideCvvForRequestType(card.getPmBankCard().card.requestType)
            }
        }
    }

    /**
     * Once the user authenticates from the activation dialog, the timed button sequence in
     * onSecurityActivated runs.
     */
    private fun authenticatePrompt() {
        trackEvent("activate_security_select_payment_method")
        securityJob = authManager.createPrompt(view).subscribe { onSecurityActivated() }
    }

    /**
     * When the confirm button is disabled, it marks payment as pending and shows the
     * insufficient-balance texts. An active DEC selection then overrides the message with the
     * balance and adds the discount disclaimer.
     */
    private fun showYpfDecPaymentMethod() {
        view?.let { view ->
            val data = paymentHelper.buildConfirmButton()
            view.setButtonEnabled(data.enableBtn)
            view.setCheckboxChecked(data.enableBtn)
            if (!data.enableBtn) {
                view.updatePendingPaymentState(true)
                showInsufficientBalance(data)
            } else {
                view.updatePendingPaymentState(false)
            }
            view.setTextColor(data.showCvv)
            if (paymentHelper.hasDecSelection()) {
                view.setMessage(paymentHelper.formatBalance())
                view.updatePendingPaymentState(true)
                view.showCartSummary(DiscountDisclaimerItem(buildDecDiscountMessage()))
            }
        }
    }

    /**
     * Used by both installment paths, the back-stack result and the fees-dialog callback. It
     * stores the plan in the helper, then shows the recalculated total and, if there is one, the
     * plan label.
     */
    private fun applyInstallment(installment: BakCardInstallmentDM) {
        val helper = paymentHelper
        helper.setInstallment(installment)
        view?.setMessage(helper.formatInstallmentTotal())
        helper.buildInstallmentDescription()?.let { label ->
            view?.showCounter(label, true)
        }
    }

    private fun showRedemptionConfirm() {
        view?.let { view ->
            view.showStartPaymentDialog(::startPayment)
            view.setConfirmButtonText(getStringResource(R.string.slctpymtmtd_confirm))
        }
    }

    private fun sendAntiFraudAnalyticEvent() {
        trackEvent("limit_payment_methods_added_reached", null)
    }

    private fun cancelPayWithDec() {
        trackEvent("payment_flow_tap_ypf_dec_cancel_dlg")
    }

    /**
     * Has an effect only when skipsCvv is true and a view is attached. It then marks CVV as
     * skipped and enables the confirm button without CVV input.
     */
    private fun hideCvvForRequestType(requestType: String?) {
        if (skipsCvv(requestType)) {
            view?.let { view ->
                cvvSkipped = true
                view.setButtonEnabled(true)
                view.setCheckboxChecked(true)
                view.setTextColor(false)
            }
        }
    }

    private fun disposeProgress() {
        progressJob?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    /**
     * Only a bank card opens installments; planId is -1 when no plan is selected. A positive
     * destination opens a screen whose result comes back through the INSTALLMENTS key, and
     * otherwise a dialog reports to onInstallmentSelected.
     */
    private fun openInstallments() {
        val helper = paymentHelper
        val item = helper.getSelectedItem()
        val planId = helper.getSelectedInstallment()?.installmentsPlanDetailId ?: -1
        val destination = paymentResources.installmentsDestination
        if (item is BankCardPaymentVM) {
            val info = InstallmentsInfo(item.getBankName(), item.getLast4(), planId, item.getPmBankCard().installments)
            val args = ArgumentsBuilder().putParcelable("INSTALLMENTS_INFO", info)
            if (destination > 0) {
                openScreen(destination, args)
            } else {
                view?.showFeesDialog(args, this)
            }
        }
    }

    /**
     * Applies the tip as the account-money amount, then goes straight to payment without calling
     * checkTips again, so the tips screen does not open a second time.
     */
    private fun onTipSelected(tip: Float) {
        val helper = paymentHelper
        helper.setAccountMoney(tip)
        view?.setMessage(helper.formatBalance())
        proceedWithPaymentMethod(helper.getSelectedItem())
    }

    /**
     * Cards get the current device fingerprint and follow the CVV and security rules, and DEC
     * items follow the biometric rules. For any other item, the method only closes the
     * dual-actions dialog when there is search text, and otherwise it hides the keyboard.
     */
    private fun proceedWithPaymentMethod(item: BasePaymentVM?) {
        view?.let { view ->
            if (item is BankCardPaymentVM) {
                item.getPmBankCard().fingerPrintCs = fingerPrint
                payWithCard(item)
            } else if (item is YpfDecPaymentVM) {
                startYpfDecPayment(item)
            } else if (!view.getSearchText().isNullOrEmpty()) {
                view.dismissDualActionsDialog()
            } else {
                view.hideKeyboard()
            }
        }
    }

    /**
     * Checks are made in a fixed order and the first one that fails throws. The catch sends the
     * error to errorListener and skips building the list, so a blocked wallet never displays
     * methods. A null return means no view was attached.
     */
    private fun onWalletReady(wallet: WalletSnapshot): StoreView? {
        val helper = paymentHelper
        return view?.also { view ->
            try {
                // The hasDec value comes from hasNoBankCards, so the checks below apply when the
                // wallet has no bank cards.
                val hasDec = helper.hasNoBankCards(wallet)
                val config = getPaymentConfig()
                view.setChecked(config.isTitleVisible)
                view.setInfoTextVisible(config.isHeaderVisible)
                if (config.isDecRequired && hasDec && (!config.isDecEnabled || !config.isSecurityEnabled)) {
                    throw DecNotAvailableError
                }
                if (!config.isAccountMoneyEnabled && helper.isOnlyDecMethod(wallet)) {
                    throw AccountMoneyNotAllowedError()
                }
                if (config.isSecurityEnabled && hasDec && helper.hasEmptyDecBalances(wallet)) {
                    throw SecurityPendingError()
                }
                if (config.isSecurityEnabled && config.isBiometricRequired && hasDec &&
                    helper.isBiometricAvailable(authManager.status)
                ) {
                    throw BiometricEnrollmentRequiredError()
                }
                if (config.isSecurityEnabled && hasDec && helper.isDecInsufficient(wallet)) {
                    throw DecBlockedError
                }
                // The list is rendered with this presenter as the card listener, and then the
                // stored position is reselected.
                view.displayPaymentMethods(helper.buildItems(wallet), this)
                showPaymentMethod(position)
                view.dismissDialogs()
            } catch (exception: Exception) {
                errorListener?.showThrowable(exception)
            }
        }
    }

    /**
     * When the content is visible and loading, the tooltip animates over 300 ms; otherwise the
     * footer is hidden. Either way the tap is tracked.
     */
    private fun onTooltipClicked() {
        view?.let { view ->
            if (contentVisible && view.isLoading()) {
                view.animateToolTip(300L)
            } else {
                view.setFooterVisible(false)
            }
            trackEvent("cvv_information_button", null)
        }
    }

    // Opens the tips screen when a tip applies to the selected channel; otherwise pays right away.
    private fun checkTips(item: BasePaymentVM?) {
        val tips = paymentMethods?.promotions?.filterIsInstance<TipsAmountDM>()
        if (!tips.isNullOrEmpty()) {
            val destination = paymentResources.tipsDestination
            val channel = when (item) {
                is BankCardPaymentVM -> "CARD"
                is YpfDecPaymentVM -> "YPF_ACCOUNT_MONEY"
                else -> ""
            }
            // A tip is matched by gateway channel; items other than card or DEC use an empty
            // channel. Example: with a 3-installment plan, hasInstallments is true and the tips
            // screen is skipped.
            val tip = tips.firstOrNull { it.gatewayChannel == channel }
            val total = paymentHelper.getAvailableBalance()
            val hasInstallments = (paymentHelper.getSelectedInstallment()?.quantity ?: 0) > 1
            if (tip != null && !hasInstallments && destination != -1) {
                openScreen(destination, ArgumentsBuilder().putParcelable("TIP_DATA_ARG", tip as? Parcelable).putFloat("TOTAL_ARG", total))
                view?.setBlackViewVisible(true)
                tipDialogShown = true
                return
            }
        }
        proceedWithPaymentMethod(item)
    }

    /**
     * Returns whatever isFavoriteCard gives for the length of the entered text, and the length is
     * null when no view is attached.
     */
    private fun isCvvValid(): Boolean {
        val helper = paymentHelper
        return helper.isFavoriteCard(view?.getSearchText()?.length)
    }

    /**
     * Called by the view with the current input length. Both the checkbox and the confirm button
     * follow the same isFavoriteCard result.
     */
    private fun validateCvv(length: Int) {
        view?.let { view ->
            view.setCheckboxChecked(paymentHelper.isFavoriteCard(length))
            view.setButtonEnabled(paymentHelper.isFavoriteCard(length))
        }
    }

    /**
     * A card without account money that needs CVV pays only with valid CVV, and an invalid entry
     * does nothing. Otherwise, with the security flag on, the card goes to biometric checks; if
     * not, a confirmation dialog whose cancel action only tracks an event.
     */
    private fun payWithCard(card: BankCardPaymentVM) {
        if (!paymentHelper.hasAccountMoney() && !skipsCvv(card.getPmBankCard().card.requestType)) {
            if (isCvvValid()) {
                confirmCardPayment(card)
            }
        } else if (hasPreference(FeatureFlag.IS_CARD_SECURITY_REQUIRED_ACTIVE)) {
            authenticateCardPayment(card)
        } else {
            view?.showLoadingView({ confirmCardPayment(card) }, ::cancelPayWithDec)
        }
    }

    /**
     * Runs asynchronously. An error is logged and leaves the stored fingerprint unchanged, and a
     * non-null result is cast to String.
     */
    private fun loadCybersourceFingerprint() {
        useCase.submitDeviceProfile { fingerprint, error ->
            if (error != null) {
                LogUtils2.logException(error)
            }
            if (fingerprint != null) {
                this.fingerPrint = fingerprint as String
            }
        }
    }

    /**
     * ENROLLED prompts and pays on success; DEVICE_UNLOCKED pays only with valid CVV; any other
     * status shows the activation dialog.
     */
    private fun authenticateCardPayment(card: BankCardPaymentVM) {
        val manager = authManager
        view?.hideSoftKeyboard()
        when (manager.status) {
            BiometricStatus.ENROLLED -> {
                securityJob = manager.createPrompt(view).subscribe({ payWithAuthenticatedCard(card) }, ::authError)
            }
            BiometricStatus.DEVICE_UNLOCKED -> if (isCvvValid()) {
                confirmCardPayment(card)
            }
            else -> showActiveSecurityDialog()
        }
    }

    /**
     * A new bridge is created for each add-card navigation and observed against the view, so the
     * result is handled by onNewActivityResult.
     */
    private fun createAddCardResultEvent(): LiveDataBridge {
        val event = LiveDataBridge()
        event.observe(view) { onNewActivityResult(it as NavResult) }
        return event
    }

    /**
     * Stores visibility for onTooltipClicked; only becoming visible changes the footer.
     */
    private fun onVisibilityChanged(visible: Boolean) {
        this.contentVisible = visible
        if (visible) {
            view?.setFooterVisible(true)
        }
    }

    /**
     * The bold ranges are fixed character offsets into the localized string. Every translation
     * must be at least 47 characters long, or setSpan throws on an out-of-range index.
     */
    private fun buildDecDiscountMessage(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(getStringResource(R.string.dec_discount_message))
        builder.setSpan(BoldSpan(view?.getTypeface()), 22, 31, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(BoldSpan(view?.getTypeface()), 47, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Opens the add-card start destination inside the payment graph, with a result action that
     * reloads the wallet.
     */
    private fun goToAddCard() {
        openScreen(
            paymentResources.addCardDestination,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.addCard).putBoolean("FROM_NAV_GRAPH_PAYMENT", true),
            DefaultFieldState(action = createAddCardResultEvent())
        )
    }

    // Advances the confirm button progress every `delay` ms until the payment finishes.
    private fun scheduleProgress(delay: Int, step: Int) {
        // Each tick replaces progressJob and schedules the next tick. Below 75 the bar always
        // grows; from 75 it stops unless the status is StoreEmptyState, and at 100 it posts
        // completion. Example with startProgress: step 2 every 175 ms takes 38 ticks to reach 76,
        // and the 39th tick ends the chain there.
        progressJob = RxUtils.scheduleMillis(delay) {
            view?.let { view ->
                if (view.getProgress() >= 75 && (paymentStatus !is StoreEmptyState || view.getProgress() >= 100)) {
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
            if (requestType.equals("E", ignoreCase = true) && paymentHelper.getSelectedInstallment() == null) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the flow setting on each call.
     */
    fun isQuickPaymentEnabled(): Boolean = getPaymentConfig().isQuickPaymentEnabled

    /**
     * The status is stored only while a view is attached. TypedChange stops the bar, resets it to
     * 0 and hides the banner and highlight before it shows either the redemption dialog or a
     * cleared CVV with the default confirm label.
     */
    protected fun dispatchChange(paymentStatus: Change) {
        view?.let { statusView ->
            this.paymentStatus = paymentStatus
            if (paymentStatus is StoreEmptyState) {
                // A new chain starts at the faster 100 ms rate, and the step depends on how far
                // the bar already is. From 60 with step 5, it takes 8 ticks (800 ms) to reach 100.
                // From 40 with step 10, it takes 6 ticks to reach 100. The slower chain still under 75
                // ends here, or both would reach 100 and the completion would come twice.
                disposeProgress()
                scheduleProgress(100, if (statusView.getProgress() > 50) 5 else 10)
            } else if (paymentStatus is TypedChange) {
                disposeProgress()
                statusView.setHighlighted(false)
                statusView.setBannerVisible(false)
                statusView.setProgress(0)
                when (paymentStatus.type) {
                    StoreCategory.REDEMPTION -> showRedemptionConfirm()
                    else -> {
                        statusView.clearCvv()
                        statusView.setConfirmButtonText(getStringResource(R.string.slctpymtmtd_confirm))
                    }
                }
            }
        }
    }

    /**
     * Starts the progress bar before submitting, so the bar is already running when status updates
     * reach dispatchChange. DEC payments pass an empty CVV and no installment.
     */
    protected fun confirmYpfDecPayment(ypfDecItem: YpfDecPaymentVM) {
        startProgress()
        setPaymentItem("", ypfDecItem.getPmYpfDec(), null, paymentHelper.buildTipInfo())
        trackEvent("payment_flow_tap_ypf_dec_confirm_dlg")
    }

    /**
     * Open so subclasses can replace the confirmation; the default dialog confirms, and its cancel
     * action tracks an event.
     */
    open fun showDecConfirmation(pmYpfDecVm: YpfDecPaymentVM) {
        view?.showLoadingView({ confirmYpfDecPayment(pmYpfDecVm) }, ::cancelPayWithDec)
    }

    override fun onAddPaymentMethodClicked() {
        checkCardsLimit()
    }

    /**
     * The default only sets the button label and clears the pending state; showCardPaymentMethod
     * then sets the pending state again from the card data.
     */
    open fun showBankCard(bankCardVM: BankCardDataVM) {
        view?.let { view ->
            view.setConfirmButtonText(bankCardVM.btnLabel)
            view.updatePendingPaymentState(false)
        }
    }

    /**
     * Hides the counter when verification hides the CVV, and shows the verification text under a
     * warning title.
     */
    open fun showCardVerification(data: VerificationDataVM) {
        view?.let { view ->
            view.setTextColor(data.cvvVisible)
            if (!data.cvvVisible) {
                view.showCounter("", false)
            }
            view.setCheckboxChecked(data.btnEnabled)
            view.showCartSummary(
                WarningDisclaimerItem(
                    getStringResource(R.string.tooltip_text_validate_cards_payment_title),
                    SpannableStringBuilder(data.text)
                )
            )
        }
    }

    open fun showInsufficientBalance(ypfVM: YpfDecDataVM) {
        view?.let { view ->
            view.updatePendingPaymentState(false)
            view.setMessage(ypfVM.amountToPay)
            view.setConfirmButtonText(ypfVM.btnLabel)
            view.setTitle(ypfVM.footerMsg)
        }
    }

    protected fun setErrorListener(listener: StoreErrorView?) {
        this.errorListener = listener
    }

    /**
     * The dialog's action opens the biometric prompt; the default message is the activation text.
     */
    open fun showActiveSecurityDialog(message: Int = R.string.security_dialog_active_message) {
        view?.showSecurityDialog(paymentHelper.buildActivationDialog(message, ::authenticatePrompt))
    }

    open fun showGenerateSecurityDialog() {
        view?.showSecurityDialog(paymentHelper.buildInactiveDialog {
            trackEvent("generate_security_select_payment_method")
        })
    }

    /**
     * Resets the bar to 0 and starts the slow chain, 2 points every 175 ms. If a previous chain is
     * still pending, it is not disposed here.
     */
    open fun startProgress() {
        view?.let { view ->
            view.setBannerVisible(true)
            view.setConfirmButtonText(getStringResource(R.string.slctpymtmtd_confirm_loading))
            view.setProgress(0)
        }
        scheduleProgress(175, 2)
    }

    /**
     * While online, the flow continues to the tips check. Offline, it opens the generic error
     * screen when a positive destination is configured, and otherwise cancels the payment.
     */
    protected fun startPayment() {
        view?.let { view ->
            view.setFooterVisible(true)
            val item = paymentHelper.getSelectedItem()
            if (networkUtils.isConnected()) {
                checkTips(item)
            } else if (paymentResources.genericErrorDestination > 0) {
                openScreen(
                    paymentResources.genericErrorDestination,
                    ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", genericErrorData())
                )
            } else {
                view.onPaymentCanceled()
            }
        }
    }

    /**
     * The request and result codes are only forwarded to the authenticator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        authManager.setPromptStyle(requestCode, resultCode)
    }

    /**
     * Passes a fixed value of 2 together with the payment id to the use case, and the result goes
     * to the caller's callback.
     */
    fun fetchPaymentStatus(paymentId: Long, callback: ResultCallback) {
        useCase.loadPelrinexCoupon(paymentId, 2, callback)
    }

    open fun genericErrorData() = NetworkErrorDialogConfig2(R.string.retry).toErrorConfig()

    /**
     * Wiring runs on every start: back-stack observation, summary creation, and a render of the
     * cached wallet, with a reload when no wallet is cached or no view is available.
     */
    override fun onStart() {
        view?.let { view ->
            view.showCategoryList(::onVisibilityChanged)
            observeBackStackResults()
            view.setTitle("")
            summary = createSummary()
            val wallet = paymentMethods
            if (wallet == null || onWalletReady(wallet) == null) {
                loadWallet()
            }
            view.setMessage(paymentHelper.formatBalance())
            view.showSortOptions(::validateCvv)
            view.showFilter(::onSwipePosition)
            if (hasPreference(FeatureFlag.IS_CYBERSOURCE_VALIDATION_ACTIVE)) {
                loadCybersourceFingerprint()
            }
            // Completion triggers one store refresh and then posts false, so a later delivery of
            // the value does not refresh again.
            progressCompleted.observe(view) { completed ->
                if (completed == true) {
                    storeAdapter?.onStoreRefresh()
                    progressCompleted.post(false)
                }
            }
        }
    }

    /**
     * Shows loading and requests the wallet; the result goes through onWalletLoaded.
     */
    open fun loadWallet() {
        view?.showLoading()
        useCase.getPaymentsMethods({ wallet, error -> onWalletLoaded(wallet as WalletSnapshot?, error) })
    }

    fun goToGeneralNewError(error: ErrorDialogData, options: DefaultFieldState? = null) {
        openScreen(paymentResources.generalErrorDestination, ArgumentsBuilder().putParcelable("INFO_ERROR", error), options)
    }

    /**
     * Disposes a pending biometric prompt so its callbacks cannot run after the view is gone.
     */
    override fun onDestroyView2() {
        super.onDestroyView2()
        securityJob?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    /**
     * A wallet and an error are handled independently, so both branches can run. The wallet is
     * cached and given to the helper before rendering because onWalletReady reads from the helper.
     */
    open fun onWalletLoaded(wallet: WalletSnapshot?, error: Throwable?) {
        if (wallet != null) {
            paymentMethods = wallet
            paymentHelper.setData(wallet)
            onWalletReady(wallet)
        }
        if (error != null) {
            LogUtils2.logException(error)
            errorListener?.showThrowable(error)
        }
    }

    /**
     * Callback from the fees dialog; a null selection leaves the current plan unchanged.
     */
    override fun onInstallmentSelected(installment: BakCardInstallmentDM?) {
        if (installment != null) {
            applyInstallment(installment)
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            // Confirm taps start the full payment flow and then hide the keyboard.
            R.id.btnProgressConfirm -> {
                startPayment()
                view?.hideSoftKeyboard()
            }
            R.id.clBtnInstallmentPayments -> openInstallments()
            R.id.icBtnBack -> view?.finishView()
            R.id.imgInfToolTip -> onTooltipClicked()
            R.id.tooltipCloserView -> view?.setFooterVisible(true)
        }
    }

    /**
     * Delegates to the helper's isOnlyDecMethod, called with no wallet argument.
     */
    fun isPaymentReady(): Boolean = paymentHelper.isOnlyDecMethod()

    /**
     * Reports the flag last set by hideCvvForRequestType or payWithAuthenticatedCard.
     */
    fun isCvvSkipped(): Boolean = cvvSkipped
}
