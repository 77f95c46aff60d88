/*
 * Runs the verification-code dialog for three flows (login, delete device and change password) and
 * sends the typed code to AuthUseCase for the matching flow. onStart first derives the current
 * LoginStep from the view's dataSource type, then fills formState from the navigation bundle and
 * registers onCodeEntered. A send click is routed by formState.origin, while a resend click is
 * routed by step and locked by a ten-minute countdown. Each use-case callback lands in a
 * handle*Result method. That method either shows a hint or dialog on the view, or passes the
 * outcome back to the dataSource listener and closes the screen.
 */
package app.login.security

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.login2.DeleteDeviceFlowListener
import app.login2.DialogView as EmailCodeFlowListener
import app.login.security.LoginView as SendCodeView
import app.login.security.DismissibleView as SendCodeContract
import app.login2.LoginCallbacks
import app.login2.LoginView
import app.network2.ConnectivityChecker
import app.player.addUserChangePassDni
import app.player.getStringResource
import app.player.sendEvent
import app.presentation.factory.StringProcessor
import app.security2.DeviceVerificationDialogWrapper
import spans.ClickSpan
import com.alretia.data.model.base.domain.LoginTooManyAttemptsException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.data.model.device.entity.CodeSentRsEntity
import com.alretia.data.model.login.CheckDeviceRq
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRs
import com.alretia.jpm.R
import com.alretia.jpm.domain.AuthUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

/**
 * The view is reached only through BasePresenter's view property, so every step that runs after an
 * asynchronous callback guards it with a null-safe call.
 */
class SendCodePresenter @Inject constructor(
    private val useCase: AuthUseCase,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils,
    private val encryptionRSAManager: StringProcessor
) : BasePresenter<SendCodeView>(), SendCodeContract {
    /**
     * Set just before a resend request and cleared only in onFinish, so a second resend tap inside
     * the countdown does nothing.
     */
    private var timerRunning = false
    /**
     * 10 × 60 × 1000 = 600000 ms, so the resend lock lasts ten minutes.
     */
    private val timeoutMillis: Long = 10 * 60 * 1000

    /**
     * Ticks once per second, which gives the label a fresh mm:ss countdown each second until the
     * timer fires onFinish.
     */
    inner class ResendCountDownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        /**
         * Swaps the countdown back to the plain underlined resend text in the selectable colour
         * and releases the resend lock.
         */
        override fun onFinish() {
            this@SendCodePresenter.view.showMessage(buildResendPlain(getStringResource(R.string.txt_resend_code)), R.color.blue_ligth_select)
            timerRunning = false
        }

        /**
         * Shows the resend text in grey with the remaining time appended, built by
         * buildResendSpan.
         */
        override fun onTick(millisUntilFinished: Long) {
            this@SendCodePresenter.view.showMessage(buildResendSpan("${getStringResource(R.string.txt_resend_code)} ${formatTimeLeft(millisUntilFinished)}"), R.color.gray_text_login)
        }
    }

    /**
     * One span instance is reused for every resend label that is built.
     */
    private val underlineSpan = UnderlineSpan()
    /**
     * Lazy single instance: each startTimer call restarts the same ten-minute countdown rather
     * than creating a new one.
     */
    private val timer by lazy { ResendCountDownTimer(timeoutMillis) }
    /**
     * Holds the bundle-loaded values (origin, serial, login data and passwords) that every send
     * path reads.
     */
    private val formState = DeviceVerificationDialogWrapper()
    /**
     * Defaults to LOGIN until refreshStep finds a dataSource.
     */
    private var step: LoginStep = LoginStep.LOGIN

    init {
        setDomainBase(useCase)
    }

    /**
     * Shows the bundle title through showError and turns the description into the clickable
     * heading built by buildEmailSpan.
     */
    private fun loadStateIntoView() {
        view?.let {
            formState.dialogTitle?.let { title -> it.showError(title) }
            formState.dialogDescription?.let { description -> it.setTitle(buildEmailSpan(description)) }
            formState.deviceSerial?.let { serial -> formState.deviceSerial = serial }
        }
    }

    /**
     * Pads to two digits, for example 5 becomes "05" and 12 stays "12".
     */
    private fun twoDigits(n: Long): String =
        if (n < 10) "0$n" else "$n"

    /**
     * Example: 125000 ms gives 125 s, which is 2 minutes and 5 seconds, returned as " en 02:05".
     * The leading space is part of the result.
     */
    private fun formatTimeLeft(millis: Long): String {
        val totalSeconds = millis / 1000
        val minutes = (totalSeconds / 60)
        val seconds = (totalSeconds % 60)

        return " en ${twoDigits(minutes)}:${twoDigits(seconds)}"
    }

    /**
     * Treats the last space-separated word as the address and makes everything from the first
     * occurrence of that word to the end of the text clickable.
     */
    private fun buildEmailSpan(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val words = text.split(" ")
        val email = words.last()

        val clickableSpan = ClickSpan(view?.typeface)

        // The span ends at text.length, so trailing punctuation after the address is also covered.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(email),
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * The text is the resend string, a space and then formatTimeLeft's output. For a resend string
     * of 14 characters, characters 0–14 get the underline and the click span starts at 15, just
     * past the separating space.
     */
    private fun buildResendSpan(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(underlineSpan, 0, getStringResource(R.string.txt_resend_code).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val clickableSpan = ClickSpan(view?.typeface)

        spannableString.setSpan(
            clickableSpan,
            getStringResource(R.string.txt_resend_code).length + 1,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Same underline as buildResendSpan but with no click span, used once the countdown has
     * finished.
     */
    private fun buildResendPlain(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(underlineSpan, 0, getStringResource(R.string.txt_resend_code).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Does nothing if no view is attached. The step is resolved before the bundle is read, so
     * loadStateIntoView and later clicks see the right flow.
     */
    override fun onStart() {
        view?.let { v ->
            refreshStep()
            v.navigationEvents?.let { bundle ->
                formState.loadFromBundle(bundle)
                loadStateIntoView()
            }
            // Registered on every start, so the view keeps one handler for typed codes.
            v.setOnResult(::onCodeEntered)
        }
    }

    /**
     * Loading is turned on only once at least six characters are entered, for example "12345"
     * gives false and "123456" gives true.
     */
    private fun onCodeEntered(code: String) {
        view?.setLoading(code.length >= 6)
    }

    /**
     * The when branches are checked in order, so a dataSource matching several types takes the
     * first match. A null dataSource leaves step unchanged, and an unknown type resets it to
     * LOGIN.
     */
    private fun refreshStep() {
        view?.let { v ->
            v.dataSource?.let { dataSource ->
                step = when (dataSource) {
                    is LoginView -> LoginStep.LOGIN
                    is DeleteDeviceFlowListener -> LoginStep.DEVICES_LIST
                    is EmailCodeFlowListener -> LoginStep.CHANGE_PASSWORD
                    else -> LoginStep.LOGIN
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            // The origin values are 1 for login, 2 for delete device and 3 for change password.
            // Any other value makes the send button do nothing.
            R.id.btn_send_code -> {
                when (formState.origin) {
                    1 -> sendLoginCode()
                    2 -> sendDeleteDeviceCode()
                    3 -> sendChangePasswordCode()
                }
            }

            R.id.txt_resend_code -> {
                onResendCodeClicked()
            }

            R.id.btn_close_dialog -> {
                view?.let {
                    it.finishScreen()
                }
            }
        }
    }

    /**
     * The analytics event fires on every tap, even when the request below is skipped.
     */
    private fun onResendCodeClicked() {
        when (step) {
            LoginStep.LOGIN -> {
                sendEvent("tap_resend_code_at_login")
            }

            LoginStep.DEVICES_LIST -> {
                sendEvent("tap_resend_code_at_delete_device")
            }

            LoginStep.CHANGE_PASSWORD -> {
                sendEvent("tap_resend_code_at_change_password")
            }
        }

        if (isNetworkAvailable()) {
            if ((!timerRunning)) {
                // Without a device serial from the bundle, the tap sends nothing and starts no
                // timer.
                if ((formState.deviceSerial != null)) {
                    timerRunning = true
                    when (step) {
                        LoginStep.LOGIN -> checkDeviceAndSendCode()
                        LoginStep.DEVICES_LIST -> showDevicesListFlow()
                        LoginStep.CHANGE_PASSWORD -> showPasswordFlow()
                    }
                    // The timer starts right after the request is dispatched, not after the server
                    // answers.
                    startTimer()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Both helpers return null when no view is attached, and the cast result is null when
     * dataSource is null.
     */
    private fun showPasswordFlow() = view?.let { v ->
        (v.dataSource as EmailCodeFlowListener?)?.setLoading(true)
    }

    private fun showDevicesListFlow() = view?.let { v ->
        (v.dataSource as DeleteDeviceFlowListener?)?.onDeleteConfirmed()
    }

    /**
     * Re-checks the device before sending the login code. A found device continues into
     * sendLoginCode through handleCheckDeviceResult.
     */
    private fun checkDeviceAndSendCode() {
        if (networkUtils.isConnected()) {
            view?.let { v ->
                formState.loginData?.let { data ->
                    v.refreshView()

                    val email = data.email
                    val dni = data.dni

                    // A missing plain password is normalized as an empty string.
                    val request = CheckDeviceRq(
                        email = email,
                        authentication = encryptCode(formState.passwordWithOutEncrypt ?: ""),
                        channel = "Mobile",
                        dni = dni
                    )

                    useCase.checkDevice2(request) { device, e ->
                        handleCheckDeviceResult(device as DeviceDM?, e)
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * requestType is parsed from the view label with toInt, so the label must hold only an integer
     * or the call throws NumberFormatException before any request is sent.
     */
    private fun sendChangePasswordCode(): Unit? = view?.let { v ->
        sendEvent("tap_send_code_at_change_password")
        if (isNetworkAvailable()) {
            v.refreshView()
            val currentPassword = encryptCode(formState.currentPassword ?: "")
            val newPassword = encryptCode(formState.newPassword ?: "")
            val device = deviceUtils.getDeviceInfo()
            useCase.changePassword(
                oldPassword = currentPassword,
                newPassword = newPassword,
                requestType = v.label.toInt(),
                deviceInfo = device
            ) { rs, e ->
                handleChangePasswordResult(rs as ChangePasswordNewRs?, e)
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Writes the typed code and the normalized password onto formState's own loginData object
     * before login2. If loginData is null, no request is sent.
     */
    private fun sendLoginCode() {
        sendEvent("tap_send_code_at_login")
        if (networkUtils.isConnected()) {
            view?.refreshView()
            (formState.loginData?.let { data ->
                data.deviceLinkCode = view?.label

                data.authentication = encryptCode(formState.passwordWithOutEncrypt ?: "")
                useCase.login2(data) { rs, e ->
                    handleLoginResult(rs as UserLogin?, e)
                }
            })
        } else {
            showNetworkError()
        }
    }

    /**
     * A missing serial is sent as an empty string.
     */
    private fun sendDeleteDeviceCode() = view?.let { v ->
        sendEvent("tap_send_code_at_delete_device")
        if (networkUtils.isConnected()) {
            v.refreshView()
            sendEvent("delete_device")
            useCase.sendDeviceCode2(serial = formState.deviceSerial ?: "", code = v.label){ rs, e ->
                handleDeleteDeviceResult(rs as CodeSentRsEntity?, e)
            }
        } else {
            sendEvent("delete_device_network_error")
            showNetworkError()
        }
    }

    private fun startTimer() = timer.start()

    /**
     * The tag passed with the dialog is the login one only for LOGIN. Every other step gets the
     * delete-device tag.
     */
    private fun showGenericError() {
        view.showDialog(R.drawable.ic_empty_mis_pagos, getStringResource(R.string.validation_code_generic_error_title), getStringResource(R.string.validation_code_generic_error_description),
            if (step == LoginStep.LOGIN) "send_code_error_at_login" else "send_code_error_at_delete_device")
    }

    /**
     * The dialog tag follows the step: login, delete device, or the change-password tag for any
     * other value.
     */
    private fun showNetworkError() = view.showDialog(
        R.drawable.ic_network_error,
        getStringResource(R.string.dialog_network_error_title),
        getStringResource(R.string.dialog_network_error_subtitle),
        when (step) {
            LoginStep.LOGIN -> "send_code_network_error_at_login"
            LoginStep.DEVICES_LIST -> "send_code_network_error_at_delete_device"
            else -> "send_code_network_error_atchangepassword"
        }
    )

    /**
     * All passwords and codes pass through StringProcessor.normalize before they reach the use
     * case.
     */
    private fun encryptCode(code: String) = encryptionRSAManager.normalize(code)

    private fun isNetworkAvailable() = networkUtils.isConnected()

    /**
     * Forwards the dismissal to whichever listener type the dataSource has. Any other type is
     * ignored.
     */
    override fun onDismiss() {
        view?.dataSource?.let { dataSource ->
            when (dataSource) {
                is LoginView -> dataSource.onDismiss()
                is DeleteDeviceFlowListener -> dataSource.onDismiss()
                is EmailCodeFlowListener -> dataSource.onDismiss()
                else -> {}
            }
        }
    }

    /**
     * Stops pending ticks so they do not try to update a destroyed view. The lazy timer is created
     * here if it never ran.
     */
    override fun onHostDestroyed() {
        timer.cancel()
    }

    private fun showResendError() = view?.let { v ->
        v.showDialog(
            R.drawable.ic_empty_mis_pagos,
            getStringResource(R.string.error_send_code_title),
            getStringResource(R.string.error_send_code_description),
            if (step == LoginStep.LOGIN) "resend_code_error_at_login" else "resend_code_error_at_delete_device"
        )
    }

    /**
     * A returned device leads straight into sendLoginCode.
     */
    private fun handleCheckDeviceResult(device: DeviceDM?, e: Throwable?) {
        device?.let {
            sendLoginCode()
        }
        e?.let {
            view?.dismissDialogs()
            // Only errors of type YpfException can show the resend-error dialog. Other errors just
            // close the open dialogs.
            if (e is YpfException) {
                // 1422: the device check error that needs no error dialog
                val alreadType = e.errors?.get(0)?.errorCode == 1422

                if (!alreadType) {
                    showResendError()
                }
            }
        }
    }

    /**
     * Reads only the first error entry. Codes 1421 and 1424 show an inline hint and stop there,
     * and every other failure gets the generic dialog.
     */
    private fun handleSendCodeError(e: Throwable?) {
        view?.let { v ->
            v.dismissDialogs()
            e?.let {
                LogUtils2.logException(e)
                if (e is YpfException) {
                    val error = e.errors?.get(0) ?: return
                    when (error.errorCode) {
                        // code does not match
                        1421 -> {
                            v.setHint(getStringResource(R.string.validation_code_not_match_error))
                            return
                        }

                        // code expired
                        1424 -> {
                            v.setHint(getStringResource(R.string.validation_code_expirated_error))
                            return
                        }
                    }
                }
                showGenericError()
            }
        }
    }

    /**
     * On success the screen is closed and the delete-device listener is notified through
     * onDeleteDeviceSuccess.
     */
    private fun handleDeleteDeviceResult(rs: CodeSentRsEntity?, e: Throwable?) {
        rs?.let {
            if (rs.success)
                onDeleteDeviceSuccess()
            else {
                sendEvent("delete_device_error")
                if (e != null) {
                    handleSendCodeError(e)
                }
            }
        }
        e?.let {
            sendEvent("delete_device_error")
            handleSendCodeError(e)
        }
    }

    /**
     * The cast is unchecked, so it throws if the dataSource is not a DeleteDeviceFlowListener.
     */
    private fun onDeleteDeviceSuccess() = view?.let { v ->
        v.dismissDialogs()
        v.finishScreen()
        (v.dataSource as DeleteDeviceFlowListener).onDeleteFlowFinished()
    }

    /**
     * Dialogs are dismissed first so that each outcome starts from a clean screen.
     */
    private fun handleChangePasswordResult(rs: ChangePasswordNewRs?, e: Throwable?) {
        view?.let { v ->
            v.dismissDialogs()
            rs?.let {
                if (it.success) {
                    // The new password is saved in the form taken from formState, not the
                    // normalized value sent to changePassword.
                    useCase.savePassword(formState.newPassword ?: "")
                    sendEvent("password_edited", ArgumentsBuilder().putString("screen_name", "password_edition_screen"))

                    if (formState.isFromModal)
                        sendEvent("password_edited_using_modal")

                    addUserChangePassDni()
                    onPasswordChanged()
                } else {
                    showChangePasswordError()
                }
            }
            // Codes 1453 and 1452 keep the screen open with a hint and turn off loading. Any
            // unmatched error falls through to showChangePasswordError.
            e?.let {
                if (e is YpfException) {
                    val error = e.errors?.get(0) ?: return
                    when (error.errorCode) {
                        // Codes 1417 and 1428 hand over to the change-password listener and close
                        // this screen through finishScreen.
                        1417 -> {
                            showEmailCodeFlow()
                            v.finishScreen()
                            return
                        }
                        1428 -> {
                            showDeviceCodeError()
                            v.finishScreen()
                            return
                        }
                        // code does not match
                        1453 -> {
                            v.setHint(getStringResource(R.string.validation_code_not_match_error))
                            view?.setLoading(false)
                            return
                        }
                        // code expired
                        1452 -> {
                            v.setHint(getStringResource(R.string.validation_code_expirated_error))
                            view?.setLoading(false)
                            return
                        }
                    }
                }
                showChangePasswordError()
            }
        }
    }

    private fun onPasswordChanged() = view?.let { v ->
        v.dismissDialogs()
        (v.dataSource as EmailCodeFlowListener).hideProgress()
    }

    private fun showChangePasswordError() = view?.let { v ->
        (v.dataSource as EmailCodeFlowListener).showEmpty()
    }

    private fun showEmailCodeFlow() = view?.let { v ->
        (v.dataSource as EmailCodeFlowListener).showProgress()
    }

    private fun showDeviceCodeError() = view?.let { v ->
        (v.dataSource as EmailCodeFlowListener).let { dataSource ->
            dataSource.showSuccess()
        }
    }

    /**
     * Login callbacks are used only when the dataSource is a LoginView. Otherwise login is null
     * and the branches that use it only close the screen.
     */
    private fun handleLoginResult(rs: UserLogin?, e: Throwable?) {
        view?.let { v ->
            v.dismissDialogs()
            val dataSource = v.dataSource
            val login: LoginCallbacks? = if (dataSource is LoginView) dataSource else null
            rs?.let { login?.showUser(it) }
            e?.let {
                LogUtils2.logException(e)
                if (e is YpfException) {
                    val error = e.errors?.get(0)
                    if (error != null) {
                        when (error.errorCode) {
                            // code does not match
                            1421 -> {
                                v.setHint(getStringResource(R.string.validation_code_not_match_error))
                            }
                            // code expired
                            1424 -> {
                                v.setHint(getStringResource(R.string.validation_code_expirated_error))
                            }
                            // For 1412, 1431 and 1432 the LoginView callback is notified, then
                            // onDismiss and finishScreen run.
                            1412 -> {
                                login?.showLoginError()
                                onDismiss()
                                v.finishScreen()
                            }
                            // The server's userTitle and userMessage are passed on, with empty
                            // strings when either is missing.
                            1431, 1432 -> {
                                login?.onCredentials(
                                    error.message?.userTitle ?: "",
                                    error.message?.userMessage ?: ""
                                )
                                onDismiss()
                                v.finishScreen()
                            }
                            else -> showGenericError()
                        }
                        return
                    }
                } else {
                    // If there is no LoginView callback, the generic dialog is shown instead, and
                    // the screen closes either way.
                    if (e is LoginTooManyAttemptsException) {
                        login?.onLogout() ?: showGenericError()
                        view?.finishScreen()
                        return
                    }
                }
                showGenericError()
            }
        }
    }
}
