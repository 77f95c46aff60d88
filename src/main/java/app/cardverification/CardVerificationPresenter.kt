/*
 * Drives the CVV step of card verification: it shows the card passed in the navigation arguments,
 * enables verification once the typed CVV has the expected length, and on submit sends a
 * zero-amount charge with the formatted CVV while it animates a progress bar. The progress ticks
 * run on a timer that reschedules itself. They stop at 75 until the server reports that
 * verification has started, then run to 100 and open the amount screen with the stored response.
 * Failures reset the progress and open an error dialog, and a retry flag read on resume resubmits.
 */
package app.cardverification

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.GenericErrorDialogState
import app.dialog2.GenericJdsErrorDialogState
import app.dialog2.NetworkErrorDialogConfig2
import app.network2.ConnectivityChecker
import app.parcel.CardDetails
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.presentation.factory.StringProcessor
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.ChargeAmountRpDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import payments.charge.ChargeAmountInteractor
import wallet.FlowManager

/**
 * Presenter for implementing UI behavior on [PaymentValidateDetailCvvView]
 */
open class CardVerificationPresenter @Inject constructor(
    private val flowManager: FlowManager,
    private val networkUtils: ConnectivityChecker,
    private val useCase: ChargeAmountInteractor,
    private val rsa: StringProcessor,
) : BasePresenter<PaymentValidateDetailCvvView>() {

    /**
     * Expected CVV length, taken from the card's flags in onStart; it stays 0 until then.
     */
    private var cvvLength = 0
    /**
     * Holds only the latest scheduled tick, because each tick replaces it with the next one.
     */
    private var timer: Disposable? = null
    /**
     * Last value reported by the keyboard visibility listener.
     */
    private var infoVisible: Boolean = false
    /**
     * Once set, it raises the progress ceiling in advanceProgress from 75 to 100.
     */
    private var verificationStarted: Boolean = false
    lateinit var paymentMethod: CardDetails
    /**
     * Response kept for continueWithVerification; it stays null when verification did not start.
     */
    private var verification: CardVerificationDM? = null

    private fun onVisibilityChanged(visible: Boolean) {
        infoVisible = visible
        if (infoVisible) {
            view?.hideToolTip(true)
        }
    }

    private fun cancelTimer() {
        timer?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    private fun observeRetryState() {
        observeResume(0) {
            // The flag is read before it is cleared, so a requested retry runs once and later
            // resumes do not resubmit.
            if (it.get("RETRY_SERVICE") == true) onContinueClicked()
            it.set("RETRY_SERVICE", false)
        }
    }

    private fun onContinueClicked() {
        view?.run {
            sendEvent("card_verification_cvv_continue")
            hideToolTip(true)
            // Connectivity is checked before the CVV length, so an offline tap shows the network
            // dialog even when the CVV is incomplete.
            if (!networkUtils.isConnected()) {
                showErrorDialog(NetworkErrorDialogConfig2(R.string.retry))
            } else if (isCvvComplete(getCvvText().length)) {
                submitCardVerification()
            }
        }
    }

    private fun submitCardVerification() {
        view?.let {
            try {
                // Formatting is inside the try, so an exception from it goes to handleFailure and
                // no request is sent.
                val encryptedCvv =
                    rsa.format(it.getCvvText())
                it.finishView()
                it.setUpdateButtonEnabled(true)
                it.setProgress(0)
                requestCardVerification(encryptedCvv, paymentMethod.count)
                // These are the slow ticks before a response, adding 2 every 175 ms; they stop at
                // 76 (0, 2, …, 74, 76) until the callback arrives.
                scheduleProgress(175, 2)
            } catch (e: Exception) {
                LogUtils2.logException(e)
                handleFailure(e)
            }
        }
    }

    private fun requestCardVerification(pin: String, cardId: Int) {
        // Verification is a charge of 0.0 on the card id, and a non-null result of any type other
        // than CardVerificationDM throws at this cast.
        useCase.charge(ChargeAmountRpDM(cardId, 0.0f, pin)) { result, error -> onVerificationResult(result as CardVerificationDM?, error) }
    }

    private fun isCvvComplete(length: Int): Boolean = length == cvvLength

    private fun onVerificationResult(response: CardVerificationDM?, failure: Throwable?) {
        view?.run {
            // Stops the slow ticks before the next rate is chosen.
            cancelTimer()
            if (response != null) {
                response.cardId = paymentMethod.count
                if (response.isVerificationStarted) {
                    verification = response
                    // Less progress gets larger steps: from 40 it adds 10 every 100 ms, and from
                    // 76 it adds 5 and needs five ticks to reach 100.
                    val interval = if (getProgress() > 50) 5 else 10
                    verificationStarted = true
                    scheduleProgress(100, interval)
                    startVerificationFlow()
                } else {
                    setProgress(0)
                    showServerError()
                    setUpdateButtonEnabled(false)
                }
            }
            // This is checked apart from the response, so a callback that carries both still shows
            // the error after the progress handling.
            if (failure != null) showError(failure)
        }
    }

    private fun showError(it: Throwable) {
        view?.run {
            setProgress(0)
            handleFailure(it)
            setUpdateButtonEnabled(false)
        }
    }

    private fun scheduleProgress(millis: Int, interval: Int) {
        timer = RxUtils.scheduleMillis(millis) { advanceProgress(interval, millis) }
    }

    // Keeps advancing the progress until it reaches 75, or 100 once the verification has started.
    private fun advanceProgress(interval: Int, millis: Int) {
        view?.takeIf {
            // && binds tighter than ||, so the ceiling is 75 before the start flag is set and 100
            // after it.
            it.getProgress() < 75 || verificationStarted && it.getProgress() < 100
        }?.run {
            setProgress(getProgress() + interval)
            scheduleProgress(millis, interval)
        } ?: view?.run {
            if (getProgress() >= 100) {
                continueWithVerification()
                cancelTimer()
            }
        }
    }

    private fun hideProgressDelayed() {
        view?.run {
            // With the keyboard shown and the tooltip already hidden, the hide is delayed by 300;
            // otherwise hideToolTip(false) runs at once.
            if (infoVisible && isToolTipHidden) {
                hideToolTipAfterDelay(300)
            } else {
                hideToolTip(false)
            }
        }
    }

    private fun startVerificationFlow() {
        // This runs as soon as the response reports that verification started, before the progress
        // reaches 100 and the amount screen opens.
        flowManager.consumeRedirect()
        flowManager.setPendingFlag(true)
    }

    private fun navigateToAmount(dm: CardVerificationDM) {
        openScreen(
            R.id.action_paymentValidateDetailCVV_to_paymentValidateAmount,
            ArgumentsBuilder()
                .putParcelable("payment_detail", paymentMethod)
                .putParcelable("amount_verification", dm)
        )
    }

    private fun showPaymentMethod(it: CardDetails) {
        view?.run {
            setToolbarTitle(getStringResource(R.string.title_card_verification_cvv))
            bindCardModel(it)
            setMaxCvvLength(it.flags)
            setAdjustResizeInput()
        }
    }

    private fun verifyFieldCVV(length: Int) {
        view?.setVerifyButtonEnabled(isCvvComplete(length))
    }

    private fun continueWithVerification() {
        verification?.let(::navigateToAmount)
    }

    private fun showErrorDialog(config: DialogConfig) {
        openScreen(
            R.id.action_paymentValidateDetailCVV_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }

    private fun showServerError() {
        showErrorDialog(GenericErrorDialogState())
    }

    private fun showUnexpectedError() {
        showErrorDialog(GenericJdsErrorDialogState.instance)
    }

    private fun handleFailure(e: Throwable) {
        // YpfException failures show the generic server dialog, and any other error shows the JDS
        // dialog instance.
        LogUtils2.logException(e)
        when (e) {
            is YpfException -> showServerError()
            else -> showUnexpectedError()
        }
    }

    override fun onStart() {
        observeRetryState()
        view?.getNavigationEvents()?.getParcelable<CardDetails>("payment_detail")?.let {
            paymentMethod = it
            showPaymentMethod(it)
            // Both this length check and setMaxCvvLength use the card's flags.
            cvvLength = it.flags
            view?.run {
                setKeyboardVisibilityListener(::onVisibilityChanged)
                requestCvvFocus()
                // Each CVV edit checks the length against cvvLength again to enable or disable the
                // verify button.
                setCvvTextChangedListener(::verifyFieldCVV)
            }
        }
    }

    /**
     * Stops the progress ticks once the host is destroyed. They are not restarted here.
     */
    override fun onHostDestroyed() {
        cancelTimer()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnUpdateCard -> {
                onContinueClicked()
            }
            R.id.imgInfToolTip -> {
                hideProgressDelayed()
            }
        }
    }
}
