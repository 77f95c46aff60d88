package app.cardverification

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.ServerError
import app.dialog2.UnexpectedError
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
import io.reactivex.disposables.Disposable as b_2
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

    private var cvvLength = 0
    private var timer: b_2? = null
    private var infoVisible: Boolean = false
    private var verificationStarted: Boolean = false
    lateinit var paymentMethod: CardDetails
    private var verification: CardVerificationDM? = null

    private fun onVisibilityChanged(visible: Boolean) {
        infoVisible = visible
        if (infoVisible) {
            view?.hideTooltip(true)
        }
    }

    private fun cancelTimer() {
        timer?.let {
            if (!it.isDisposed()) it.dispose()
        }
    }

    private fun observeRetryState() {
        // The retry flag is cleared after each resume, so one retry request triggers at most one
        // new attempt.
        observeResume(0) {
            if (it.get("RETRY_SERVICE") == true) onContinueClicked()
            it.set("RETRY_SERVICE", false)
        }
    }

    private fun onContinueClicked() {
        view?.run {
            sendEvent("card_verification_cvv_continue")
            hideTooltip(true)
            // The connectivity check comes first. With a CVV of the wrong length and a live
            // network, nothing happens.
            if (!networkUtils.isConnected()) {
                showErrorDialog(NetworkErrorDialogConfig2(R.string.retry))
            } else if (isCvvComplete(getCvvInput().length)) {
                submitCardVerification()
            }
        }
    }

    private fun submitCardVerification() {
        view?.let {
            try {
                // The CVV is formatted before the view is finished or progress is shown, so a
                // formatting failure only shows an error dialog.
                val encryptedCvv =
                    rsa.format(it.getCvvInput())
                it.finishView()
                it.showProgress(true)
                it.updateProgress(0)
                requestCardVerification(encryptedCvv, paymentMethod.count)
                // The pre-response climb adds 2 every 175 ms. From 0 it stops at 76 (38 ticks),
                // since 74 still passes the below-75 check.
                scheduleProgress(175, 2)
            } catch (e: Exception) {
                LogUtils2.logException(e)
                handleFailure(e)
            }
        }
    }

    private fun requestCardVerification(pin: String, cardId: Int) {
        useCase.charge(ChargeAmountRpDM(cardId, 0.0f, pin), this::onVerificationResult)
    }

    /**
     * Exact match against the card's flags. cvvLength stays 0 until onStart has read the card.
     */
    private fun isCvvComplete(length: Int): Boolean = length == cvvLength

    private fun onVerificationResult(response: CardVerificationDM?, failure: Throwable?) {
        getView()?.run {
            // Stops the pre-response climb before a new schedule replaces the timer.
            cancelTimer()
            if (response != null) {
                response.cardId = paymentMethod.count
                if (response.isVerificationStarted) {
                    verification = response
                    // A bar already past 50 finishes in steps of 5, otherwise steps of 10, every
                    // 100 ms. From 76 it reaches 101 after five ticks.
                    val interval = if (progress > 50) 5 else 10
                    verificationStarted = true
                    scheduleProgress(100, interval)
                    startVerificationFlow()
                } else {
                    updateProgress(0)
                    showServerError()
                    showProgress(false)
                }
            }
            // A failure is handled even when a response also arrived.
            if (failure != null) showError(failure)
        }
    }

    private fun showError(it: Throwable) {
        getView()?.run {
            updateProgress(0)
            handleFailure(it)
            showProgress(false)
        }
    }

    private fun scheduleProgress(millis: Int, interval: Int) {
        timer = RxUtils.scheduleMillis(millis) { advanceProgress(interval, millis) }
    }

    // Keeps advancing the progress until it reaches 75, or 100 once the verification has started.
    private fun advanceProgress(interval: Int, millis: Int) {
        // Once progress passes 75 without a started verification, the timer is not rescheduled.
        // The bar holds until the result arrives.
        view?.takeIf {
            it.progress < 75 || verificationStarted && it.progress < 100
        }?.run {
            updateProgress(progress + interval)
            scheduleProgress(millis, interval)
        } ?: view?.run {
            // Navigation only happens at 100 or more, and only if a verification response was
            // stored.
            if (progress >= 100) {
                continueWithVerification()
                cancelTimer()
            }
        }
    }

    private fun hideProgressDelayed() {
        view?.run {
            // The tooltip is delayed 300 ms only when info is visible and hideKeyboard reports
            // true.
            if (infoVisible && hideKeyboard()) {
                showTooltipDelayed(300)
            } else {
                hideTooltip(false)
            }
        }
    }

    private fun startVerificationFlow() {
        flowManager.startVerification()
        flowManager.setVerificationStarted(true)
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
            setTitle(getStringResource(R.string.title_card_verification_cvv))
            showCard(it)
            setCvvLength(it.flags)
            showContent()
        }
    }

    private fun verifyFieldCVV(length: Int) {
        view?.setContinueEnabled(isCvvComplete(length))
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
        showErrorDialog(ServerError())
    }

    private fun showUnexpectedError() {
        showErrorDialog(UnexpectedError())
    }

    private fun handleFailure(e: Throwable) {
        LogUtils2.logException(e)
        when (e) {
            is YpfException -> showServerError()
            else -> showUnexpectedError()
        }
    }

    override fun onStart() {
        observeRetryState()
        // paymentMethod is only assigned here. Without the payment_detail argument, later reads of
        // it throw.
        view?.getNavigationEvents()?.getParcelable<CardDetails>("payment_detail")?.let {
            paymentMethod = it
            showPaymentMethod(it)
            cvvLength = it.flags
            view?.run {
                setOnVisibilityChangedListener(::onVisibilityChanged)
                initCvvInput()
                setOnCvvChangedListener(::verifyFieldCVV)
            }
        }
    }

    /**
     * Stops the progress ticks while paused. They are not resumed here.
     */
    override fun onPause() {
        cancelTimer()
    }

    override fun onLowMemory(id: Int) {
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
