/*
 * Turns the transfer screen's input into new GaldeLorScreenData copies and runs the transfer
 * itself. Amount keystrokes pass through formatAmountInput, which keeps one flag between calls
 * (hasTrailingSeparator) and decides whether the send button is enabled. submitWithBiometrics or
 * submitTransfer then reach submitGaldeLor, which creates the transfer and, for an external
 * transfer still at ACCEPT, hands off to scheduleRetry to poll it. Each handled outcome ends in
 * either the success callback with a TransferDecRsDM or the error callback with a
 * TransferErrorScreenData, and toFeedbackState builds the result screen from a success. Voucher
 * sharing is asynchronous: the presenter passes itself as the VoucherGenerator.Callback and
 * receives onFileReady or onError; attachView has to run first because dialogs, loading and screen
 * finishing all go through the view.
 */
package app.activity

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import app.build.ResourceConfigKey
import app.environment.SessionConfigStore
import app.environment.SessionManager
import app.galdelor.GaldeLorContract
import app.galdelor.GaldeLorView
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import app.security2.SecurityDialogWrapper
import app.voucher.VoucherGenerator
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.dec.domain.TransferToRsDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.extensions.string.titleCase as disableCapsLock
import com.alretia.jpm.utils.models.galdelor.DialogConfirm
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferErrorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferStep
import dorsaVio.DorsaVioUseCase
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

/**
 * Transfers DEC Presenter
 * @constructor
 *
 * @param authManager allows user authentication
 * @param deCTransfersUseCase handles DEC Transfer requests to Data Source
 * @param sessionManger gives access to the logged user data
 * @param appResources to access app resources
 * @param networkUtils allows to check internet connectivity
 * @param environmentManager handles environment / session data and features
 */
class DorsaVioPresenter @Inject constructor(
    private val authManager: BiometricAuthenticator,
    private val deCTransfersUseCase: DorsaVioUseCase,
    private val sessionManger: SessionManager,
    private val appResources: ResourceAccess,
    private val networkUtils: ConnectivityChecker,
    private val environmentManager: SessionConfigStore
) : PresenterAnalyticsBase(), ConnectivityChecker by networkUtils,
    ResourceAccess by appResources, SessionConfigStore by environmentManager,
    VoucherGenerator.Callback {

    /**
     * Set only when the previous formatAmountInput call appended a separator after a lone
     * separator keystroke; every other keystroke clears it, so the double-separator rule only
     * fires on two consecutive calls.
     */
    private var hasTrailingSeparator: Boolean = false
    /**
     * Latest prompt subscription, kept so cancelPendingRequest can dispose it; each new prompt in
     * submitWithBiometrics replaces the reference.
     */
    private var pendingRequest: Disposable? = null
    /**
     * Both codes are compared with the first error code of a failed create or poll call:
     * amountLimitErrorCode selects the amount-limit texts, unknownTransferErrorCode the
     * transfer-limit texts, and any other code falls back to the generic texts.
     */
    private val unknownTransferErrorCode = 3361
    private val amountLimitErrorCode = 3359

    /**
     * Stricter than isAmountInRange: it also rejects empty input, the exact strings "0", "0,0",
     * "0," and ",0", and a lone ",", so zero never enables the button even though the range
     * accepts 0.0. Example with balance 10: "0,5" passes, and ",5" is not on the list and passes
     * as 0.5.
     */
    private fun isValidAmount(value: String, decBalance: Double): Boolean {
        return value.isNotEmpty() && value != "0,0" && value != "0" && value != "," && value != "0," && value != ",0" && isAmountInRange(
            value,
            decBalance
        )
    }

    /**
     * Returns the amount is greater or equal to 0.0 and less or equal to DEC's balance
     *
     * @param amount the amount of money that we want to send to the user
     * @return Boolean indicating if amount input is valid or not
     */
    private fun isAmountInRange(amount: String, decBalance: Double): Boolean {
        // Stays false when parsing throws, so malformed text counts as out of range instead of
        // propagating an exception.
        var ok = false

        try { //The amount text begins with a comma (,). We assume the way to go is adding a 0 left to the comma, in order to parse the string into a valid double.
            val amountText = when {
                amount.startsWith(",") -> "0$amount"
                else -> amount
            }

            val temp = amountText.replace(",", ".").toDouble()
            // Inclusive at both ends: with balance 100.0, "100" passes and "100,01" fails; a
            // negative balance makes the range empty, so every amount fails.
            if (temp in 0.0..decBalance)
                ok = true
        } catch (_: Exception) {
        }
        return ok
    }

    /**
     * Only the exact upper-case "ACCEPT" matches; toFeedbackState uses it to mark a transfer as
     * pending.
     */
    private fun isAccepted(lastStatus: String) = (lastStatus == "ACCEPT")

    /**
     * Attaches a [GaldeLorView] to this presenter class, and converts the activity to a [GaldeLorContract]
     */
    fun attachView(view: GaldeLorView?, listener: GaldeLorContract?) {
        // The stored view is what showDialog, submitGaldeLor, shareVoucher and the voucher
        // callbacks use, and the casts there expect it to be a GaldeLorView.
        this.view = view
        this.listener = listener
    }

    /**
     * Disposes the pending authentication request, if any
     */
    fun cancelPendingRequest() {
        // Disposing stops a later prompt result from reaching its subscriber, so neither a
        // transfer nor an activation runs afterwards; an absent or already disposed request is
        // left alone.
        if (pendingRequest != null && !pendingRequest!!.isDisposed) {
            pendingRequest?.dispose()
        }
    }

    /**
     * Removes dashes and empty spaces from string
     *
     * @param str the string to sanitize
     * @return sanitized String
     */
    private fun removeSpacesAndDashes(str: String): String {
        // Builds the result by concatenation, keeping every character except space and dash;
        // commas and dots pass through. Example: "1 234-5" gives "12345".
        var ret = ""
        val control = listOf(' ', '-')
        for (char in str) {
            if (char !in control)
                ret += char
        }

        return ret
    }

    /**
     * Formats amount to send as double digits
     *
     * @param newValue the different characters the amount to send has, as string
     * @return formatted amount (double digits) as string
     */

    fun formatAmountInput(
        newValue: String,
        currentAmount: String?,
        dataScreen: GaldeLorScreenData
    ): GaldeLorScreenData {
        // Dots are mapped to commas first, so either key acts as the decimal separator and every
        // later step splits on the comma: "12.5" becomes "12,5".
        val input = newValue.replace(".", ",")

        // Integer-part label, taken from the raw input before the separator and "00" adjustments
        // below, so it can differ from completeValue; it is only evaluated where it is read
        // further down.
        val amountInput by lazy {
            var inputIntPart = ""
            if (input.isNotEmpty()) {
                inputIntPart = removeSpacesAndDashes(input.substringBefore(","))

                // Truncating to 18 digits keeps the value inside Long range before toLong; a
                // character toLong cannot parse would still throw NumberFormatException.
                if (inputIntPart.isNotEmpty()) {
                    inputIntPart =
                        if (inputIntPart.length > 18) inputIntPart.take(18) else inputIntPart
                    // Example: "1234" reaches formatLong as the number 1234; the displayed text
                    // comes from FormatUtils.
                    inputIntPart = FormatUtils.formatLong(inputIntPart.toLong())
                }
            }

            inputIntPart
        }

        // Empty when there is no separator; otherwise everything after the first comma, cleaned of
        // spaces and dashes, so a second comma stays in it.
        var inputDecimalPart = ""
        if (input.contains(",")) {
            inputDecimalPart = removeSpacesAndDashes(input.substringAfter(","))
        }

        // Caps the decimals at two: length 1 is kept, 0 stays empty, 2 or more keeps the first
        // two, so "3,456" yields "45" and further typed digits are dropped.
        inputDecimalPart = when (inputDecimalPart.length) {
            1 -> inputDecimalPart.substring(0, 1)
            else -> {
                if (inputDecimalPart.length < 2) "" else inputDecimalPart.substring(
                    0,
                    2
                )
            }
        }

        // The full value is rebuilt from the integer digits plus the capped decimals: "3,456"
        // becomes "3,45", and a separator with nothing after it is dropped, so "3," becomes "3".
        var inputCompleteValue = removeSpacesAndDashes(input).substringBefore(",")
        if (inputDecimalPart.isNotEmpty())
            inputCompleteValue += ",$inputDecimalPart"

        // A separator typed twice in a row removes the separators from the value
        if (currentAmount == "," || currentAmount == ".") {
            // Example: input "3," with currentAmount "," and the flag false turns "3" into "3,"
            // and sets the flag; the next lone separator keystroke strips every separator, so the
            // value returns to "3" and the flag clears.
            hasTrailingSeparator = if (hasTrailingSeparator) {
                inputCompleteValue = inputCompleteValue.filterNot { it in listOf(',', '.') }
                false
            } else {
                inputCompleteValue += ","
                true
            }
        } else if (inputCompleteValue.startsWith("00")) {
            hasTrailingSeparator = false
            inputCompleteValue = "0"
        } else {
            hasTrailingSeparator = false
        }

        // Forces the lazy integer label, computed from the raw input.
        val inputIntPart = amountInput
        val decTotal: Double = dataScreen.infoReceiver.decBalanceNumber
        // ok is the plain range result and drives the invalid-amount flag, while the button uses
        // the stricter isValidAmount. With balance 100: "150" gives invalidAmount true and the
        // button off, "0" gives invalidAmount false and the button off, and "50" enables the
        // button. An empty value is never flagged invalid.
        val ok = inputCompleteValue.isNotEmpty() && isAmountInRange(
            inputCompleteValue,
            decTotal
        )

        val amountToSend = dataScreen.infoReceiver.amountToSend.copy(
            intPart = inputIntPart,
            decimalPart = inputDecimalPart,
            completeValue = inputCompleteValue,
            btnEnabled = isValidAmount(inputCompleteValue, decTotal),
            invalidAmount =  (inputCompleteValue.isNotEmpty() && !ok)
        )
        // Returns a new state through nested copies; the passed state is left unchanged.
        val infoReceiver = dataScreen.infoReceiver.copy(amountToSend = amountToSend)
        return dataScreen.copy(infoReceiver = infoReceiver)
    }

    /**
     * Clear error dialog from screen
     */
    fun clearErrorFlag(data: GaldeLorScreenData): GaldeLorScreenData {
        // Returns a copy with only infoDialog.show set to false; every other field is kept.
        return data.copy(
            infoDialog = data.infoDialog.copy(
                show = false
            )
        )
    }

    /**
     * Show error dialog from screen
     */
    fun showErrorFlag(state: GaldeLorScreenData): GaldeLorScreenData {
        // Counterpart of clearErrorFlag; only infoDialog.show changes, to true.
        return state.copy(
            infoDialog = state.infoDialog.copy(
                show = true
            )
        )
    }

    /**
     * Submit free transfer authenticating user via biometric Auth
     *
     * @param data data contained in the UI models
     * @param onSuccess on biometric validation success callback
     * @param onError on biometric validation error callback
     * @param onSecurityActivation enable biometric data callback
     */
    fun submitWithBiometrics(
        data: GaldeLorScreenData,
        onSuccess: (TransferDecRsDM) -> Unit,
        onError: (TransferErrorScreenData) -> Unit,
        onSecurityActivation: () -> Unit
    ) {
        // The authenticator's status decides the path: only ENROLLED leads to submitGaldeLor, and
        // only after the prompt emits.
        when (authManager.status) {

            BiometricAuthenticator.BiometricStatus.ENROLLED -> {
                // The subscription is stored for cancelPendingRequest; the transfer starts only
                // when the prompt emits, using the data captured at call time.
                pendingRequest = authManager.createPrompt(view as GaldeLorView?)
                    .subscribe {
                        submitGaldeLor(
                            data,
                            callbackSuccess = onSuccess,
                            callbackError = onError
                        )
                    }
            }

            // For this status only a dialog is shown and nothing is submitted; the user has to
            // submit again later.
            BiometricAuthenticator.BiometricStatus.DEVICE_UNLOCKED -> {
                SecurityDialogWrapper(
                    getString(R.string.security_dialog_inactive_title),
                    getString(R.string.security_dialog_inactive_message),
                    getString(R.string.understood),
                    false
                ).also { showDialog(it) }

            }

            else -> {
                // For every other status the dialog's confirm action opens a prompt whose success
                // only calls onSecurityActivation; the transfer is not sent, so the caller has to
                // submit again afterwards. This prompt also replaces pendingRequest.
                val confirmCallback = {
                    pendingRequest = authManager.createPrompt(view as GaldeLorView?)
                        .subscribe { onSecurityActivation() }
                }

                SecurityDialogWrapper(
                    getString(R.string.security_dialog_active_title),
                    getString(R.string.security_dialog_active_message),
                    getString(R.string.activate),
                    true,
                    confirmCallback
                ).also { showDialog(it) }
            }
        }
    }

    /**
     * Submit free transfer without biometric authentication
     *
     * @param data data contained in the UI models
     * @param onSuccess on validation success callback
     * @param onError on validation error callback
     */
    fun submitTransfer(
        data: GaldeLorScreenData,
        onSuccess: (TransferDecRsDM) -> Unit,
        onError: (TransferErrorScreenData) -> Unit
    ) {
        // Same request path as the ENROLLED branch, without a prompt; any confirmation step is the
        // caller's responsibility.
        submitGaldeLor(data, callbackSuccess = onSuccess, callbackError = onError)
    }

    /**
     * Show any kind of dialog
     *
     * @param dialog object to handle dialog actions
     */
    private fun showDialog(dialog: SecurityDialogWrapper) {
        (view as GaldeLorView?)?.showError(dialog)
    }

    /**
     * Submit free transfer request to Data Source
     *
     * @param dataScreen data contained in the UI models
     * @param callbackSuccess on validation success callback
     * @param callbackError on validation error callback
     */
    private fun submitGaldeLor(
        dataScreen: GaldeLorScreenData,
        callbackSuccess: (TransferDecRsDM) -> Unit,
        callbackError: (TransferErrorScreenData) -> Unit
    ) {
        // Started before the request; a response whose status matches no branch below fires no
        // callback at all, leaving the screen in this state.
        view?.refreshView()

        val sendData = dataScreen.infoReceiver

        //Reformat amount to be sent
        val value = sendData.amountToSend.completeValue.replace(",", ".")

        deCTransfersUseCase.createTransferTo(
            value.toDouble(),
            sendData.cuitCuil,
            sendData.receiverName,
            sendData.cbu
        )
        { result, error ->
            val dataTransferResult = result as TransferDecRsDM?

            if (dataTransferResult != null) {
                // The id and destination are kept so polling can fetch this transfer again and
                // reattach the destination to later results.
                val idTransaction = dataTransferResult.id
                val destinyAccount = dataTransferResult.to

                when (dataTransferResult.lastStatusNotified) {
                    "CONFIRM" -> callbackSuccess.invoke(dataTransferResult)
                    "ACCEPT" -> {
                        // Only an external transfer still at ACCEPT is polled, starting at
                        // iteration 1; an internal ACCEPT is reported as success at once, and the
                        // feedback screen then marks it pending.
                        if (dataTransferResult.type.equals("external", ignoreCase = true)) {
                            scheduleRetry(
                                idTransaction.toString(),
                                1,
                                destinyAccount,
                                callbackSuccess,
                                callbackError
                            )
                        } else {
                            callbackSuccess.invoke(dataTransferResult)
                        }
                    }
                    "REJECTED" -> {
                        // REJECTED gets its own texts and also records an analytics event; ERROR
                        // below uses the generic texts and records nothing.
                        val dialogRejectedError = TransferErrorScreenData(
                            getString(R.string.dec_transfer_generic_error_title),
                            getString(R.string.dec_transfer_generic_error_desc),
                            getString(R.string.understood)
                        )

                        callbackError.invoke(dialogRejectedError)

                        analyticsManager.trackEvent("transfer_feedback_rejected", null)
                    }
                    "ERROR" -> {
                        val dataScreen = TransferErrorScreenData(
                            getString(R.string.free_transfers_error_transfer_generic_title),
                            getString(R.string.free_transfers_error_transfer_generic_description),
                            getString(R.string.understood)
                        )

                        callbackError.invoke(dataScreen)
                    }
                }
            }

            // Checked independently of the result, so when both a result and an error arrive, both
            // a result callback and this error callback can fire.
            if (error != null) {
                val dataScreen = if (error is YpfException) {
                    // Only the first error's code is read; a null or empty list gives 0, which
                    // falls through to the generic texts.
                    val err = error.errors?.firstOrNull()?.errorCode ?: 0
                    when (err) {
                        amountLimitErrorCode -> {
                            TransferErrorScreenData(
                                getString(R.string.free_transfers_error_amount_limit_title),
                                getString(R.string.free_transfers_error_amount_limit_description),
                                getString(R.string.understood)
                            )
                        }
                        unknownTransferErrorCode -> {
                            TransferErrorScreenData(
                                getString(R.string.free_transfers_error_transfer_limit_title),
                                getString(R.string.free_transfers_error_transfer_limit_description),
                                getString(R.string.understood)
                            )
                        }
                        else -> {
                            TransferErrorScreenData(
                                getString(R.string.free_transfers_error_transfer_generic_title),
                                getString(R.string.free_transfers_error_transfer_generic_description),
                                getString(R.string.understood)
                            )
                        }
                    }
                } else {
                    // Any throwable other than the domain exception maps to the generic texts.
                    TransferErrorScreenData(
                        getString(R.string.free_transfers_error_transfer_generic_title),
                        getString(R.string.free_transfers_error_transfer_generic_description),
                        getString(R.string.understood)
                    )
                }
                callbackError.invoke(dataScreen)
            }
        }
    }

    /**
     * Schedule for DEC Transfers service
     *
     * @param id transfer id
     * @param iteration reference iteration
     * @param destinyAccount destination account details
     * @param callbackSuccess on validation success callback
     * @param callbackError on validation error callback
     */
    private fun scheduleRetry(
        id: String,
        iteration: Int,
        destinyAccount: TransferToRsDM,
        callbackSuccess: (TransferDecRsDM) -> Unit,
        callbackError: (TransferErrorScreenData) -> Unit
    ) {
        // Both settings are read again on every iteration. Example: delay 5 and maximum 3 give up
        // to three polls, about 5, 10 and 15 seconds after the ACCEPT.
        val timeTransferAttempts =
            encryptValue(ResourceConfigKey.TRANSFER_DEC_TIME_BETWEEN_ATTEMPTS.key)
                .toInt()
        val maximumAttempts =
            encryptValue(ResourceConfigKey.TRANSFER_DEC_MAX_NUMBER_OF_ATTEMPTS.key)
                .toInt()

        // Polling runs for iterations 1 through maximumAttempts. If the configured maximum is
        // below 1, nothing is scheduled and neither callback ever fires, so the loading state set
        // by submitGaldeLor stays on. Both config values go through toInt(), so a non-integer
        // value throws NumberFormatException here.
        if (iteration <= maximumAttempts) {
            // Each poll waits the configured delay first, so even iteration 1 starts after one
            // full delay.
            RxUtils.scheduleSeconds(timeTransferAttempts) {
                // Error and result are handled independently, as in submitGaldeLor, so one poll
                // can fire both callbacks.
                deCTransfersUseCase.fetchTransferById(id) { result, errorStatus ->
                    val dataTransferResult = result as TransferDecRsDM?

                    if (errorStatus != null) {
                        val dataScreen = if (errorStatus is YpfException) {
                            // Same code-to-text mapping as in submitGaldeLor: first error code or
                            // 0, then amount-limit, transfer-limit or generic texts.
                            when (errorStatus.errors?.firstOrNull()?.errorCode ?: 0
                            ) {
                                amountLimitErrorCode -> {
                                    TransferErrorScreenData(
                                        getString(R.string.free_transfers_error_amount_limit_title),
                                        getString(R.string.free_transfers_error_amount_limit_description),
                                        getString(R.string.understood)
                                    )
                                }
                                unknownTransferErrorCode -> {
                                    TransferErrorScreenData(
                                        getString(R.string.free_transfers_error_transfer_limit_title),
                                        getString(R.string.free_transfers_error_transfer_limit_description),
                                        getString(R.string.understood)
                                    )
                                }
                                else -> {
                                    TransferErrorScreenData(
                                        getString(R.string.free_transfers_error_transfer_generic_title),
                                        getString(R.string.free_transfers_error_transfer_generic_description),
                                        getString(R.string.understood)
                                    )
                                }
                            }
                        } else {
                            TransferErrorScreenData(
                                getString(R.string.free_transfers_error_transfer_generic_title),
                                getString(R.string.free_transfers_error_transfer_generic_description),
                                getString(R.string.understood)
                            )
                        }

                        callbackError.invoke(dataScreen)
                    }

                    if (dataTransferResult != null) {
                        // Successful results carry the destination account from the creation
                        // response, replacing the one in the polled result.
                        when (dataTransferResult.lastStatusNotified) {
                            "CONFIRM" -> callbackSuccess.invoke(
                                dataTransferResult.copy(
                                    to = destinyAccount
                                )
                            )
                            "ACCEPT" -> {
                                // ACCEPT on the last allowed iteration is reported as success, not
                                // error, so the feedback screen shows a pending transfer. Example
                                // with maximum 3: ACCEPT at iterations 1 and 2 schedules the next
                                // poll, and ACCEPT at 3 calls the success callback.
                                if (iteration != maximumAttempts) {
                                    val nextIteration = iteration + 1

                                    scheduleRetry(
                                        id,
                                        nextIteration,
                                        destinyAccount,
                                        callbackSuccess,
                                        callbackError
                                    )
                                } else {
                                    callbackSuccess.invoke(
                                        dataTransferResult.copy(
                                            to = destinyAccount
                                        )
                                    )
                                }
                            }
                            "REJECTED" -> {
                                // REJECTED ends polling with the same texts and analytics event as
                                // in submitGaldeLor.
                                val dialogRejectedError = TransferErrorScreenData(
                                    getString(R.string.dec_transfer_generic_error_title),
                                    getString(R.string.dec_transfer_generic_error_desc),
                                    getString(R.string.understood)
                                )

                                callbackError.invoke(dialogRejectedError)

                                analyticsManager.trackEvent("transfer_feedback_rejected", null)
                            }
                            "ERROR" -> {
                                // ERROR ends polling with the generic texts; a status matching no
                                // branch ends polling with no callback.
                                val dataScreen = TransferErrorScreenData(
                                    getString(R.string.free_transfers_error_transfer_generic_title),
                                    getString(R.string.free_transfers_error_transfer_generic_description),
                                    getString(R.string.understood)
                                )
                                callbackError.invoke(dataScreen)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets transfer feedback variables
     *
     * @param dataTransfer data contained in last update
     * @param state data contained in the UI models
     */
    fun toFeedbackState(
        dataTransfer: TransferDecRsDM,
        state: GaldeLorScreenData
    ): GaldeLorScreenData {
        // Moves to the feedback step; pending means the last status is ACCEPT, whether internal or
        // external. The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, rewritten as dd MMM
        // yyyy - HH:mm, upper-cased and given a " hs" suffix. The share and go-home actions
        // capture this state and dataTransfer as they are now; go-home records its event, then
        // finishes the screen after 150 ms.
        return state.copy(
            step = TransferStep.TRANSFER_FEEDBACK,
            transferFeedback = state.transferFeedback.copy(
                isPendingTransfer = isAccepted(dataTransfer.lastStatusNotified),
                labelTransfer = getString(
                    if (isAccepted(dataTransfer.lastStatusNotified)) R.string.transfer_feedback_top_label_pending
                    else R.string.transfer_feedback_top_label
                ),
                statusTransfer = if (dataTransfer.type.equals("external", ignoreCase = true)) {
                    // The pending status text is used only for an external transfer still at
                    // ACCEPT; internal transfers and other statuses get the regular label.
                    if (isAccepted(dataTransfer.lastStatusNotified)) {
                        getString(R.string.transfer_status_pending)
                    } else {
                        getString(R.string.transfer_feedback_label)
                    }
                } else {
                    getString(R.string.transfer_feedback_label)
                },
                transferredAmount = FormatUtils.formatCurrencyWithSymbol(dataTransfer.amount),
                receiver = dataTransfer.to.fullName.disableCapsLock(),
                transferDate = DateUtils.reformatDate(
                    dataTransfer.providerTransactionDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy - HH:mm"
                )
                    .uppercase() + " hs",
                onShareVoucher = {
                    analyticsManager.trackEvent("transfer_feedback_share_voucher", null)

                    val schema = state.infoReceiver.schema
                    val cuit = state.infoReceiver.cuitCuilFormatted
                    val bankName = state.infoReceiver.bankEntityName.disableCapsLock()

                    shareVoucher(dataTransfer = dataTransfer, schema, cuit, bankName)
                },
                onGoHome = {
                    goHomeAfterFeedback(
                        type = dataTransfer.type,
                        lastStatusNotified = dataTransfer.lastStatusNotified
                    )

                    RxUtils.scheduleMillis(150) { view?.finishScreen() }
                }
            )
        )
    }

    /**
     * Only an ACCEPT status records an event, with a success name for internal and a pending name
     * for external transfers; CONFIRM and any other status record nothing. The type match ignores
     * case, the status match does not.
     */
    private fun goHomeAfterFeedback(type: String, lastStatusNotified: String) {
        when {
            type.equals("internal", ignoreCase = true) && lastStatusNotified == "ACCEPT" -> {
                analyticsManager.trackEvent("transfer_dec_success_feedback_go_home", null)
            }
            type.equals("external", ignoreCase = true) && lastStatusNotified == "ACCEPT" -> {
                analyticsManager.trackEvent("transfer_dec_pending_feedback_go_home", null)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Shares transfer voucher
     *
     * @param dataTransfer data contained in last update
     * @param schema receiver schema
     * @param cuit receiver cuit identification
     * @param bankName receiver bank name
     */
    private fun shareVoucher(
        dataTransfer: TransferDecRsDM,
        schema: String,
        cuit: String,
        bankName: String
    ) {
        // Refreshes the view while the voucher is built; onFileReady or onError dismisses the
        // dialogs afterwards.
        view?.refreshView()

        // The sender name is built from the session user's first and last names and title-cased
        // through the aliased titleCase import.
        val firstName = sessionManger.userData?.firstName
        val lastName = sessionManger.userData?.lastName

        // Passing this as listener routes the finished file to onFileReady and failures to
        // onError.
        deCTransfersUseCase.transferDec(
            dataTransfer = dataTransfer,
            schema = schema,
            cuilCuitFormatted = cuit,
            bankEntityName = bankName.disableCapsLock(),
            userOrigin = "$firstName $lastName".disableCapsLock(),
            listener = this
        )
    }

    /**
     * Dismisses the dialogs first, then hands the file and a provider label from resources to the
     * view.
     */
    override fun onFileReady(file: File) {
        view?.dismissDialogs()
        (view as GaldeLorView?)?.showAttachment(file, getString(R.string.ypf_provider))
    }

    override fun onError(error: Throwable) {
        // Voucher failures are logged and loading is hidden; no dialog is shown.
        LogUtils2.logException(error)
        view?.dismissDialogs()
    }

    /**
     * Goes back to summary state
     *
     * @param state data contained in the UI models
     */
    fun toSummaryState(
        state: GaldeLorScreenData
    ): GaldeLorScreenData {
        //Reformat amount to be sent
        val value = state.infoReceiver.amountToSend.completeValue.replace(",", ".")
        val amountFormatted = FormatUtils.formatCurrencyNoSymbol(value.toDouble())

        return state.copy(
            step = TransferStep.SUMMARY_TRANSFER,
            infoReceiver = state.infoReceiver.copy(
                amountToSend = state.infoReceiver.amountToSend.copy(
                    valueLabel = amountFormatted.replace("$", "")
                )
            )
        )
    }

    fun configureAuthentication(
        title: Int,
        description: Int,
        arguments: Arguments?
    ) {
        authManager.setPromptStyle(
            title,
            description
        )
    }

    /**
     * The dialog is built hidden with show = false and a title from resources; confirm and cancel
     * are the caller's own actions.
     */
    fun buildConfirmDialog(
        confirm: () -> Unit,
        cancel: () -> Unit
    ) = DialogConfirm(
        show = false,
        title = getString(R.string.free_transfers_dlg_title),
        confirm = confirm,
        cancel = cancel
    )
}
