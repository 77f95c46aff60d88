/*
 * Drives the seventh transfer form step, where the user types a verification code and can ask for
 * a new one. bind stores the view, listener, view state and store, then returns the first Step7
 * from buildContent; later, code edits, and timer ticks or finish while Step7 is showing, rebuild
 * the step and write it into the shared view state. A ten-minute CountDownTimer, created on the
 * first resend request, gates resending through canResend and supplies the countdown text.
 * Continuing tracks an event and opens a feedback modal whose button leads on to the free transfer
 * screen.
 */
package transferform

import app.analytics.AnalyticsTracker
import android.os.CountDownTimer
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.transferform.TransferFormListener
import com.alretia.jpm.mvp.transferform.TransferFormPresenter
import app.detail.GenericModalData
import app.environment.SessionManager
import javax.inject.Inject
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import app.android.resources.ResourceAccess
import app.onboarding.steps.DictionaryStore
import app.onboarding.steps.FormStep
import viewstate.MutableViewState

class CodeVerificationPresenter @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val resources: ResourceAccess,
    private val sessionManger: SessionManager,
    private val networkUtils: ConnectivityChecker
) : PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager {

    private lateinit var dataManager: DictionaryStore
    private var viewState: MutableViewState? = null
    private var delegateFunctions: TransferFormListener? = null

    /**
     * Raw text typed by the user; it is passed back into each rebuilt Step7 so the field keeps its
     * value.
     */
    private var code: String = ""
    /**
     * 600000 ms is ten minutes, the whole wait before another code can be requested.
     */
    private val timeoutMillis: Int = 600000
    /**
     * Starts true, goes false on a resend request and on every tick, and returns to true only in
     * onFinish.
     */
    private var canResend: Boolean = true
    private var countdownText: String = ""
    private var notices: List<String> = emptyList()

    // Blocks resending a code until the timeout runs out, ticking once per second
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer((timeoutMillis.toLong()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                canResend = false
                countdownText = formatRemainingTime(millisUntilFinished)
                // Rebuilds only while Step7 is the shown step, so a running countdown does not
                // replace another step in the shared view state.
                if (viewState?.value?.step is FormStep.Step7) updateViewState()
            }

            override fun onFinish() {
                canResend = true
                countdownText = ""
                if (viewState?.value?.step is FormStep.Step7) updateViewState()
            }
        }
    }

    private fun padTwoDigits(value: Long): String {
        // Example: 7 becomes "07", 12 stays "12".
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * Example: 125000 ms gives 125 s, so 2 minutes and 5 seconds, returned as " en 02:05" with the
     * leading space kept for joining to other text.
     */
    private fun formatRemainingTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return " en ${padTwoDigits(minutes)}:${padTwoDigits(seconds)}"
    }

    private fun buildContent(): FormStep {
        // The session login is inserted into the description string shown under the code field.
        val dni = sessionManger.userData.login
        return FormStep.Step7(
            codeValue = code,
            sendEmailText = resources.getFormattedString(
                R.string.transfer_form_description_step_6,
                dni
            ),
            sendCodeEnabled = canResend,
            sendCodeTimer = countdownText,
            onCodeValueChange = this::setCodeAndRefresh,
            onTapSendNewCode = this::startCountdownOrResend,
            fieldsWithError = notices,
            stepFilled = isCodeComplete(),
            onTapContinue = this::submitCode
        )
    }

    /**
     * Does nothing when paymentSession is null; the close action ends the screen through the bound
     * view, and is skipped if no view is bound.
     */
    private fun showFeedbackModal() {
        paymentSession?.let {
            it.onActivityResult(
                R.id.action_transferForm_to_genericModal,
                ArgumentsBuilder().putParcelable(
                    "GENERIC_MODAL_DATA",
                    GenericModalData(
                        img = R.drawable.ic_drawer_hand_globe_white,
                        title = resources.getString(R.string.transfer_form_modal_feedback_title),
                        description = resources.getString(R.string.transfer_form_modal_feedback_description),
                        btnText = resources.getString(R.string.transfer),
                        onBtnPressed = {
                            trackEvent("transfer_form_cta_validation_success", null)
                            paymentSession?.let {
                                it.onActivityResult(R.id.action_generic_modal_to_free_transfer)
                            }
                        },
                        showCloseBtn = true,
                        closeIcon = R.drawable.ic_close_white,
                        actionButtonClose = {
                            (view as TransferFormPresenter?)?.finishScreen()
                        }
                    )
                )
            )
        }
    }

    private fun isCodeComplete(): Boolean {
        // Only the length is checked, so any text of six or more characters, digits or not, marks
        // the step filled.
        return code.length >= 6
    }

    private fun setCodeAndRefresh(value: String) {
        code = value
        updateViewState()
    }

    private fun submitCode() {
        trackEvent("transfer_form_cta_step_7", null)
        showFeedbackModal()
    }

    private fun startCountdownOrResend() {
        // The timer starts only when online and not already counting; offline, or during a
        // countdown, the listener is asked to show its network error.
        if (networkUtils.isConnected() && canResend) {
            canResend = false
            timer.start()
        } else {
            delegateFunctions?.showNetworkError()
        }
    }

    private fun updateViewState() {
        // Before bind the view state is null, so refreshes triggered earlier are dropped.
        viewState?.let {
            it.value = it.value.copy(
                step = buildContent()
            )
        }
    }

    /**
     * Also clears the way for updateViewState, since callbacks in the returned Step7 write into
     * the view state stored here.
     */
    fun bind(
        view: TransferFormPresenter,
        viewState: MutableViewState,
        dataManager: DictionaryStore,
        delegateFunctions: TransferFormListener
    ): FormStep {
        this.view = view
        this.delegateFunctions = delegateFunctions
        this.viewState = viewState
        this.dataManager =  dataManager
        return buildContent()
    }

}
