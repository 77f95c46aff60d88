/*
 * Collects a CUIL as a prefix field and a suffix field around the user's stored DNI, verifies its
 * check digit and asks DecInteractor to create the account. onStart wires the view's done and
 * text-change callbacks. Done runs onNextClicked, which checks that the fields are filled and
 * calls validateCuilAndCreate, then createDec. The interactor's callback leads either to the
 * success path or to handleCreateError. FlowManager holds the shared loading and error state, and
 * a RETRYABLE error makes the next onStart resubmit instead of setting up the form.
 */
package app.dec

import app.arguments.ArgumentsBuilder
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.ui.error.ErrorDialogData
import app.ui.feedback.FullScreenError
import com.alretia.data.model.dec.domain.CreateDecRsDM
import com.alretia.data.model.base.domain.YpfException
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import dec.model.DecOffErrorDialog
import dec.model.DecInfoWrapper
import dec.DecManager
import wallet.ErrorType
import wallet.FlowManager
import javax.inject.Inject

class DecCuilPresenter @Inject constructor(
    private val decUseCase: DecInteractor,
    private val decManager: DecManager,
    private val flowManager: FlowManager
) : BasePresenter<DecView>() {

    /**
     * Matched against the first error code of a YpfException in handleCreateError: these codes
     * lead to the non-retryable error screen and the next list to the retryable one. The two lists
     * share no code, so the order in which they are checked does not change the result.
     */
    private val noRetryErrorCodes = listOf(3307, 3308, 3309, 3311)
    private val retryableErrorCodes = listOf(3300, 3302, 3304, 3310)
    private val screeningErrorCode = 3316

    /**
     * Passes decUseCase to the base presenter's setDomainBase at construction, before any
     * lifecycle callback runs.
     */
    init {
        setDomainBase(decUseCase)
    }

    private fun navigateToMyDec() {
        openScreen(
            R.id.action_createYpfAm_to_myDec,
        )
    }

    /**
     * The generic dialog leaves FlowManager's error flag untouched: its retry action resends the
     * same CUIL and its cancel action only sends an event.
     */
    private fun showGenericError(cuil: String) {
        val view = this.view ?: return
        view.showConfirm(
            createRetryAction(cuil),
            { handleCancel() },
        )
    }

    private fun showScreeningError(errorTitle: String, errorDescription: String) {
        // NO_RETRYABLE keeps the next onStart from resubmitting, so the form is rebuilt instead.
        flowManager.setError(ErrorType.NO_RETRYABLE)
        openScreen(
            R.id.decScreaningError,
            ArgumentsBuilder()
                .putString("SCREANING_ERROR_TITLE", errorTitle)
                .putString("SCREANING_ERROR_DESCRIPTION", errorDescription)
        )
    }

    private fun showNoRetryCreationError() {
        flowManager.setError(ErrorType.NO_RETRYABLE)
        showErrorWrapperDialog(
            getStringResource(R.string.dec_creation_error_title),
            getStringResource(R.string.dec_info_error_subtitle),
            getStringResource(R.string.understood),
            false,
        )
    }

    private fun showRetryableCreationError() {
        // RETRYABLE makes the next onStart call validateCuilAndCreate, which rechecks and
        // resubmits using the fields' current values.
        flowManager.setError(ErrorType.RETRYABLE)
        showErrorWrapperDialog(
            getStringResource(R.string.dec_creation_error_title),
            getStringResource(R.string.dec_creation_recoverable_error_message),
            getStringResource(R.string.retry),
            true,
        )
    }

    private fun showInfoError(errorDialog: ErrorDialogData) {
        // Opens the info modal without changing FlowManager's error flag.
        openScreen(
            R.id.action_createYpfAm_to_genericNewModal,
            ArgumentsBuilder().putParcelable("INFO_ERROR", errorDialog)
        )
    }

    private fun onCuilErrorUnderstood() {
        sendEvent("create_ypf_dec_cuil_error_dlg_understood")
        // Runs only while a view is attached, and resets the form so a corrected CUIL can be
        // entered.
        view?.let {
            it.reset()
            it.hideLoader()
            it.showHelp()
            it.showLoader()
        }
    }

    private fun onGenericErrorCancel() {
        sendEvent("create_ypf_dec_generic_error_dlg_cancel")
    }

    private fun showErrorWrapperDialog(
        title: String,
        message: String,
        actionText: String,
        showDismiss: Boolean,
    ) {
        // showDismiss becomes showClose, and only the retryable case passes true.
        val errorWrapper = FullScreenError(
            title = title, message = message, actionText = actionText, showClose = showDismiss,
        )
        openScreen(
            R.id.decCreationError,
            ArgumentsBuilder().putParcelable("ERROR_WRAPPER", errorWrapper)
        )
    }

    private fun onCreateDecSuccess(
        dm: CreateDecRsDM,
    ) {
        sendEvent("create_ypf_dec_success")
        flowManager.showTextAfterDelay(getStringResource(R.string.generic_cuil_success_msg))
        flowManager.playBackgroundSound()
        flowManager.setPendingFlag(true)
        // Stores the routing alias and CVU from the response, while the account number and amount
        // start as empty and zero.
        decManager.setBalanceWrapper(
            DecInfoWrapper(
                alias = dm.routingAlias,
                cvu = dm.routingCvu,
                accountNumber = "",
                amount = 0.0
            )
        )

        RxUtils.scheduleSeconds(2) {
            navigateToMyDec()
        }
    }

    private fun validateCuilAndCreate() {
        val view = this.view ?: return
        // Clears both error colours and disables input before parsing. No branch below re-enables
        // input, but onNextClicked does on its own error paths.
        view.setIndex(R.color.text_color_normal)
        view.showCount(R.color.text_color_normal)
        view.finishView()
        view.setEnabled(false)
        try {
            val prefix = view.value
            val suffix = view.code

            // The prefix plus the padded DNI must give exactly ten digits for the weighted check.
            val prefixPlusDni = prefix + getDniDigits()
            val refValue = suffix
            val table = mutableListOf<Int>()
            val mult = listOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)

            // Any non-digit character makes toInt throw, and the catch below turns that into the
            // confirm dialog.
            for (c in prefixPlusDni.toList()) {
                table.add(c.toString().toInt())
            }
            // A wrong length, such as a three-digit prefix, a DNI of six digits or fewer, or no
            // DNI at all, reopens the confirm dialog, whose done action runs onNextClicked again.
            if (table.size != 10) {
                view.showConfirm({ handleDone() }, { handleCancel() })
            } else {
                // CUIL check digit: weighted sum of the first ten digits, modulo 11
                var s: Int = 0
                // Example: prefix 20 and DNI 12345678 give the digits 2,0,1,2,3,4,5,6,7,8 and a
                // weighted sum of 148. 148 mod 11 is 5, so r is 6, suffix 6 passes, and createDec
                // receives "20123456786".
                for ((i, item) in mult.withIndex()) {
                    s += table[i] * item
                }
                LogUtils2.logDebug("CUIL SUM: $s")
                val mod = s.mod(11)
                LogUtils2.logDebug("CUIL MOD: $mod")
                var r = 11 - mod
                LogUtils2.logDebug("CUIL  Resultado: $r")
                // An r of 11 accepts suffix 0 and an r of 10 accepts suffix 1. Otherwise the
                // suffix must equal r, and a non-numeric suffix throws and is caught below.
                if (r == 11 && refValue.toInt() == 0 || r == 10 && refValue.toInt() == 1 || r == refValue.toInt()) {
                    createDec(prefixPlusDni + refValue)
                } else {
                    view.showAlert(
                        getStringResource(R.string.not_match_cuil_error_title),
                        getStringResource(R.string.not_match_cuil_error_msg)
                    ) { handleUnderstood() }
                }
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
            view.showConfirm({ handleDone() }, { handleCancel() })
        }
    }

    private fun onCreateDecCallback(
        cuil: String,
        dm: CreateDecRsDM?,
        e: Throwable?,
    ) {
        // Loading is cleared before either branch runs. dm and e are checked independently, so if
        // both were non-null the success and error paths would both run.
        flowManager.setLoading(false)
        dm?.let { _ ->
            onCreateDecSuccess(dm)
        }

        e?.let { _ ->
            handleCreateError(e, cuil)
        }
    }

    private fun handleUnderstood() {
        onCuilErrorUnderstood()
    }

    private fun handleCancel() {
        onGenericErrorCancel()
    }

    private fun handleDone() {
        onNextClicked()
    }

    private fun handleRetry(cuil: String) {
        createDec(cuil)
    }

    private fun handleTextChanged(viewId: Int) {
        resetFieldColor(viewId)
    }

    private fun getDniDigits(): String {
        // Null user data or a null DNI yields "", which fails the ten-digit check. Only digits are
        // kept, and one leading zero is added when there are fewer than 8, so "1234567" becomes
        // "01234567" while a six-digit DNI stays short.
        val dni = interactor.getUserData()?.dni?.trim()?.filter { character -> character.isDigit() }
            ?: return ""
        return if (dni.length < 8) "0${dni}" else dni
    }

    private fun resetFieldColor(viewId: Int) {
        val view = this.view ?: return
        // Any other view id is ignored.
        when (viewId) {
            R.id.etPrefCuil -> view.setIndex(R.color.text_color_normal)
            R.id.etSuffixCuil -> view.showCount(R.color.text_color_normal)
        }
    }

    private fun onNextClicked() {
        val view = this.view ?: return
        view.setIndex(R.color.text_color_normal)
        view.showCount(R.color.text_color_normal)

        val prefix = view.value
        val suffix = view.code

        // The prefix needs at least two characters. With an empty suffix only the suffix is
        // flagged. A short prefix is reset and flagged, and the suffix is also flagged if it is
        // empty. Each error path re-enables input.
        if (prefix.isNotEmpty() && prefix.length >= 2) {
            if (suffix.isEmpty()) {
                view.clearInput()
                view.showCount(R.color.text_color_error)
                view.setEnabled(true)
            } else {
                validateCuilAndCreate()
            }
        } else {
            view.reset()
            view.setIndex(R.color.text_color_error)
            view.setEnabled(true)
            if (suffix.isEmpty()) view.showCount(R.color.text_color_error)
        }
    }

    private fun createDec(cuil: String) {

        sendEvent("create_ypf_dec_done")
        // The loading flag set here is cleared first thing in onCreateDecCallback. The cast below
        // expects the callback result to be a CreateDecRsDM or null.
        flowManager.setLoading(true)
        decUseCase.fetchBalance(cuil) { dm, e ->
            onCreateDecCallback(cuil, dm as CreateDecRsDM?, e)
        }
    }

    private fun handleCreateError(e: Throwable, cuil: String) {
        LogUtils2.logException(e)
        // A YpfException is mapped by its error code. Any other throwable shows the generic retry
        // dialog, with loading already cleared.
        if (e is YpfException) {
            // A missing errors list or error code defaults to 0, which matches no case and falls
            // through to the generic dialog.
            val errorCode = e.errors?.firstOrNull()?.errorCode ?: 0
            when (errorCode) {
                in noRetryErrorCodes -> showNoRetryCreationError()
                in retryableErrorCodes -> showRetryableCreationError()
                3334 -> showInfoError(DecOffErrorDialog)
                screeningErrorCode -> {
                    // The server's userTitle and userMessage are preferred, and the string
                    // resource defaults are used when either is null.
                    val decErrorTitle = e.errors?.firstOrNull()?.message?.userTitle
                        ?: getStringResource(R.string.dec_screaning_error_default_title)
                    val decErrorMessage = e.errors?.firstOrNull()?.message?.userMessage
                        ?: getStringResource(R.string.dec_screaning_error_default_message)
                    showScreeningError(decErrorTitle, decErrorMessage)
                }

                else -> showGenericError(cuil)
            }
        } else {
            showGenericError(cuil)
        }
    }

    /**
     * finishView runs only when the view implements BaseView.
     */
    override fun onPause() {
        (view as? BaseView)?.finishView()
    }

    override fun onStart() {
        val view = this.view ?: return

        // After a retryable error, returning here skips the form setup and resubmits straight from
        // the current field values.
        if (flowManager.getError() == ErrorType.RETRYABLE) {
            validateCuilAndCreate()
        } else {
            view.showChoice({ handleDone() }, { viewId -> handleTextChanged(viewId) })
            // Fills code with the trimmed DNI, or with an empty string when there is no user data.
            // Unlike getDniDigits, it does not filter out non-digits.
            val dni = interactor.getUserData()?.dni?.trim().orEmpty()
            view.code = dni
            view.reset()
        }
    }

    override fun onViewClicked(viewId: Int) {
        // Only the back button is handled. The tracking event is sent first, and a redirected flow
        // is then dismissed through FlowManager.
        if (viewId == R.id.ibBack) {
            trackEvent(
                "pantalla_vista",
                mapOf("screenName" to "dinero_cuenta_exit"),
            )
            if (flowManager.isRedirected()) {
                flowManager.dismiss()
            } else {
                isPlayerVisible()
            }
        }
    }

    /**
     * Sends the retry event, then resends the same already-built CUIL through createDec without
     * rechecking its digit.
     */
    private fun createRetryAction(cuil: String): () -> Unit = {
        sendEvent("create_ypf_dec_generic_error_dlg_retry")
        handleRetry(cuil)
    }
}
