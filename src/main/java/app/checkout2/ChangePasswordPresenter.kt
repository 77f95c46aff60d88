/*
 * Drives a change-password screen: it reads the current password (alias) and new password
 * (securityCode) from an attached CheckoutView, checks them as fields change or lose focus, and
 * submits them. When the 2FA preference is on, it first requests a verification code and opens a
 * device verification dialog. Otherwise it calls the use case's changePassword directly. Field
 * callbacks registered in onStart send focus, focus-loss and input events to the validation
 * methods, which push rule numbers, error texts and enabled state back to the view. The flags
 * resendRequested, codeDialogShown and fromModal carry state between these callbacks and the
 * use-case result callbacks.
 */
package app.checkout2

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.login2.DialogView
import app.network2.ConnectivityChecker
import app.player.addUserChangePassDni
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.sendEvent
import app.security2.DeviceVerificationDialogWrapper
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRs
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.extensions.string.hasDigit
import com.alretia.jpm.utils.extensions.string.hasLowercase
import com.alretia.jpm.utils.extensions.string.hasSpecialChar
import com.alretia.jpm.utils.extensions.string.hasUppercase
import javax.inject.Inject
import password.PasswordUseCase
import java.util.Locale

class ChangePasswordPresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val changePassUseCase: PasswordUseCase,
    private val deviceUtils: DeviceUtils,
) : BasePresenter<BaseView>(),
    DialogView {
    /**
     * Set by setLoading and read once by showCodeErrorDialog to pick the resend-specific error
     * title, which then clears it.
     */
    private var resendRequested = false
    /**
     * Filled from the view's navigation events in onStart; on success it adds a second analytics
     * event, and it is passed on to the verification dialog.
     */
    private var fromModal: Boolean = false
    /**
     * Stops a second verification dialog from opening while one is already up; only onDismiss sets
     * it back to false.
     */
    private var codeDialogShown = false
    /**
     * Read from the preference on first use only, so a later change to the flag does not affect
     * this presenter.
     */
    private val strongPasswordEnabled = lazy { hasPreference(FeatureFlag.IS_STRONG_PASSWORD_ACTIVE) }
    /**
     * Also computed once: 10 when strong passwords are on, 8 otherwise, and used as the lower
     * bound of the length rule in updatePasswordRules.
     */
    private val maxPasswordLength = lazy { if (isStrongPasswordEnabled()) STRONG_PASSWORD_LENGTH else STANDARD_PASSWORD_LENGTH }
    /**
     * Recomputed from the view's current values on every read; false whenever the view is not a
     * CheckoutView.
     */
    private val passwordsMatch get() = (view as? CheckoutView)?.let { it.securityCode == it.cardNumber } ?: false

    init {
        setDomainBase(changePassUseCase)
    }

    /**
     * The clicked id is not used; only the 2FA preference decides between requesting a code first
     * and submitting at once.
     */
    override fun onViewClicked(id: Int) {
        if (hasPreference(FeatureFlag.IS_CHANGE_PASSWORD_2FA_ACTIVE)) {
            sendValidationCode()
        } else {
            sendChangePassword()
        }
    }

    /**
     * Sends alias as the current password and securityCode as the new one, with device info; when
     * offline it only calls clearError on the view, and no request is made.
     */
    private fun sendChangePassword() {
        val view = view as? CheckoutView ?: return
        if (networkUtils.isConnected) {
            view.refreshView()

            val currentPass = view.alias
            val newPass = view.securityCode

            // The callback passes both the response and the error to handleChangePasswordResult,
            // which checks each one separately.
            changePassUseCase.changePassword(
                currentPass,
                newPass,
                0,
                deviceUtils.getDeviceInfo(),
            ) { rs, e -> handleChangePasswordResult(rs as ChangePasswordNewRs?, e) }
        } else {
            view.clearError()
        }
    }

    private fun handleChangePasswordResult(
        rs: ChangePasswordNewRs?,
        e: Throwable?,
    ) {
        // Leaves without doing anything if the view is gone or is not a CheckoutView, so no dialog
        // is dismissed in that case.
        val view = view as? CheckoutView ?: return
        view.dismissDialogs()
        rs?.let {
            if (it.success) {
                // Saves the new-password field as it reads at callback time, not a copy taken when
                // the request was sent.
                changePassUseCase.savePassword(view.securityCode)

                sendEvent("password_edited", ArgumentsBuilder().putString("screen_name", "password_edition_screen"))
                if (fromModal) {
                    sendEvent("password_edited_using_modal")
                }
                // hideProgress, called next, records success in a preference and opens the main
                // activity.
                addUserChangePassDni()
                hideProgress()
            } else {
                view.showDialog()
            }
        }
        e?.let {
            if (it is YpfException) {
                // Trace of the error list: a null list returns with no dialog; an empty list gives
                // a null code that falls through to the generic dialog; a null first element
                // returns with no dialog.
                val errors = it.errors ?: return
                val error = if (errors.isEmpty()) null else (errors[0] ?: return)
                val errorCode = error?.errorCode
                when (errorCode) {
                    // Code 1417 shows the invalid-password text as both title and error, and
                    // returns so the generic dialog below is skipped.
                    1417 -> {
                        view.setTitle(getStringResource(R.string.change_pass_error_invalid_password_text))
                        view.showError(getStringResource(R.string.change_pass_error_invalid_password_text))
                        return
                    }
                    // Code 1428 shows the current-password-incorrect message and also skips the
                    // generic dialog.
                    1428 -> {
                        view.showMessage(getStringResource(R.string.change_pass_error_current_password_incorrect))
                        return
                    }
                }
            }
            // Reached by any other code, an empty error list, or any error that is not a
            // YpfException.
            view.showDialog()
        }
    }

    /**
     * When online, the use case is asked to send a code, and its String result goes to
     * handleResendCodeResult. When offline, a network-error summary is shown with an empty event
     * tag.
     */
    private fun sendValidationCode() {
        if (networkUtils.isConnected) {
            (view as? CheckoutView)?.refreshView()

            changePassUseCase.requestPassChangeCode { result, e ->
                handleResendCodeResult(result as String?, e)
            }
        } else {
            (view as? CheckoutView)?.showSummary(
                R.drawable.ic_network_error,
                getStringResource(R.string.dialog_network_error_title_strong_password),
                getStringResource(R.string.error_no_internet_connection_subtitle),
                "",
            )
        }
    }

    /**
     * A result string is shown as the e-mail in the verification dialog text. An error is logged,
     * reported as an event, and shown as the code-error summary.
     */
    private fun handleResendCodeResult(
        result: String?,
        e: Throwable?,
    ) {
        view?.dismissDialogs()
        result?.let { showValidationCodeDialog(it) }
        e?.let {
            sendEvent("resend_code_error_at_change_password")
            LogUtils2.logException(it)
            showCodeErrorDialog()
        }
    }

    /**
     * The title depends on resendRequested, which is reset right after. A later failure therefore
     * uses the first-send title unless setLoading sets the flag again.
     */
    private fun showCodeErrorDialog(): CheckoutView? =
        (view as? CheckoutView)?.apply {
            showSummary(
                R.drawable.ic_empty_mis_pagos,
                getStringResource(
                    if (resendRequested) {
                        R.string.validation_email_resend_code_error_title
                    } else {
                        R.string.validation_email_code_error_title
                    },
                ),
                getStringResource(R.string.validation_email_code_error_description),
                "send_code_error_at_change_password",
            )
            resendRequested = false
        }

    private fun updateSubmitEnabled() {
        (view as? CheckoutView)?.apply {
            // Inside apply this calls the view's setLoading with all four checks combined: a valid
            // current password, a strong new password, passwordsMatch, and a new password that
            // differs from the current one. Because && short-circuits, the checks after the first
            // failing one are not run.
            setLoading(
                isCurrentPasswordValid() && isNewPasswordStrong() && passwordsMatch && isNewPasswordDifferent())
        }
    }

    /**
     * Records whether this is a resend, then asks for another code. If that request fails, the
     * flag picks the error title.
     */
    override fun setLoading(loading: Boolean) {
        resendRequested = loading
        sendValidationCode()
    }

    override fun showSuccess() {
        (view as? CheckoutView)?.showMessage(getStringResource(R.string.change_pass_error_current_password_incorrect))
    }

    override fun showProgress() {
        (view as? CheckoutView)?.apply {
            setTitle(getStringResource(R.string.change_pass_error_invalid_password_text))
            showError(getStringResource(R.string.change_pass_error_invalid_password_text))
        }
    }

    /**
     * Shows the unable-to-change-password summary with an empty event tag.
     */
    override fun showEmpty() {
        (view as? CheckoutView)?.showSummary(
            R.drawable.ic_empty_mis_pagos,
            getStringResource(R.string.dialog_unable_to_change_password_error_title),
            getStringResource(R.string.dialog_unable_to_change_password_error_subtitle),
            "",
        )
    }

    /**
     * Runs on every start. It clears the rule list, clears the fields only when strong passwords
     * are off, disables submit, and registers the field callbacks before calling onRetry.
     */
    override fun onStart() {
        super.onStart()

        (view as? CheckoutView)?.apply {
            // A missing FROM_MODAL entry, or missing navigation events, gives false.
            fromModal = view?.navigationEvents?.getBoolean("FROM_MODAL") ?: false
            showItems(ArrayList())
            if (!isStrongPasswordEnabled()) clearFields()
            setEnabled(false)
            setOnSelect(this@ChangePasswordPresenter::onLostFocus)
            setOnCardSelected(this@ChangePasswordPresenter::onFocus)
            setOnDone(this@ChangePasswordPresenter::onInputTextChanged)
            onRetry()
            setOnCancel(this@ChangePasswordPresenter::validateNewPasswordValidation)
        }
    }

    /**
     * Only the new-password field reacts, showing the rules panel; validateNewPassword hides it
     * again when that field loses focus.
     */
    private fun onFocus(passwordId: Int) {
        when (passwordId) {
            R.id.etNewPass -> {
                (view as? CheckoutView)?.setVisible(true)
            }
        }
    }

    /**
     * Each field runs its own check on focus loss; any other id is ignored.
     */
    private fun onLostFocus(passwordId: Int) {
        when (passwordId) {
            R.id.etConfirmNewPass -> validateNewPasswordValidation()
            R.id.etCurrentPass -> validateCurrentPassword()
            R.id.etNewPass -> validateNewPassword()
        }
    }

    /**
     * Submit state is re-evaluated on every event, before any field-specific action.
     */
    private fun onInputTextChanged(passwordId: Int) {
        updateSubmitEnabled()
        when (passwordId) {
            R.id.etNewPass -> updatePasswordRules()
            R.id.etCurrentPass -> (view as? CheckoutView)?.showLoader()
            R.id.etConfirmNewPass -> (view as? CheckoutView)?.hideKeyboard()
        }
    }

    /**
     * Also registered as the cancel callback in onStart. A mismatch shows an error; a match
     * finishes the view.
     */
    private fun validateNewPasswordValidation() {
        if (!passwordsMatch) {
            (view as? CheckoutView)?.apply {
                showError(getStringResource(R.string.change_pass_error_not_match))
            }
        } else {
            view?.finishView()
        }
    }

    private fun validateCurrentPassword() {
        val view = view as? CheckoutView ?: return
        // Shows a message only on failure; this method never clears a message already shown.
        if (Validator.isNullOrEmpty(view.alias) || !Validator.isNonEmpty(view.alias)) {
            view.showMessage(getStringResource(R.string.change_pass_error_invalid_actual_password_text))
        }
    }

    /**
     * Error order: an empty or weak password gets the invalid-password title first. A strong
     * password equal to the current one gets the not-new title. Otherwise no title is set.
     */
    private fun validateNewPassword() {
        (view as? CheckoutView)?.apply {
            val isEmpty = Validator.isNullOrEmpty(securityCode)
            val isStrong = isNewPasswordStrong()
            setVisible(false)
            val error =
                if (isStrong && !isEmpty) {
                    if (isNewPasswordDifferent()) {
                        null
                    } else {
                        getStringResource(R.string.change_pass_error_password_is_not_new)
                    }
                } else {
                    getStringResource(R.string.change_pass_error_invalid_password_text)
                }
            error?.let { setTitle(it) }
        }
    }

    // Checks whether the new password resembles the user's e-mail or names
    private fun containsPersonalData(): Boolean {
        // Lowercases with the default locale. Any exception is logged and returns false, so a
        // failure counts as no personal data.
        val locale = Locale.getDefault()

        return try {
            val userData = getInteractor().userData
            val password = (view as? CheckoutView)?.securityCode?.lowercase(locale).orEmpty()
            if (password.isEmpty()) return false

            val email = userData?.login.orEmpty().lowercase(locale)
            val lastName = userData?.lastName?.lowercase(locale)
            val firstName = userData?.firstName?.lowercase(locale)

            // For example, "first.last@host" gives "first.last". Names are split on single spaces,
            // so a two-word first name adds two parts.
            val emailUser = if (email.contains("@")) email.split("@")[0] else email
            val parts = mutableListOf<String>().apply {
                add(emailUser)
                addAll(firstName?.split(" ") ?: ArrayList())
                addAll(lastName?.split(" ") ?: ArrayList())
            }

            parts.any { namePart -> matchesNamePart(password, namePart) }
        } catch (e: Exception) {
            LogUtils2.logException(e)
            false
        }
    }

    private fun matchesNamePart(
        password: String?,
        namePart: String?,
    ): Boolean {
        // Parts or passwords shorter than 4 characters never match.
        if (namePart == null || namePart.length < 4 || password == null || password.length < 4) {
            return false
        }

        // Matches if either string contains the other, or if the password contains the part's
        // first four characters. For example, part "martinez" and password "xxmartyy" match
        // through "mart". Since the part is at least 4 long here, the prefix is always four
        // characters.
        return password.contains(namePart) ||
            namePart.contains(password) ||
            password.contains(namePart.substring(0, if (namePart.length >= 4) 4 else namePart.length))
    }

    private fun getMaxPasswordLength(): Int = maxPasswordLength.value

    /**
     * Case-sensitive comparison; two empty fields count as not different.
     */
    private fun isNewPasswordDifferent(): Boolean {
        val currentPass = (view as? CheckoutView)?.alias.orEmpty()
        val newPass = (view as? CheckoutView)?.securityCode.orEmpty()
        return currentPass != newPass
    }

    private fun isStrongPasswordEnabled(): Boolean = strongPasswordEnabled.value

    private fun isCurrentPasswordValid(): Boolean {
        val currentPass = (view as? CheckoutView)?.alias.orEmpty()
        return !Validator.isNullOrEmpty(currentPass) && Validator.isNonEmpty(currentPass)
    }

    /**
     * The feature flag picks which Validator rule applies.
     */
    private fun isNewPasswordStrong(): Boolean {
        val newPass = (view as? CheckoutView)?.securityCode.orEmpty()
        return if (isStrongPasswordEnabled()) Validator.isValidPassword(newPass) else Validator.isValidSimplePassword(newPass)
    }

    /**
     * Shows the numbers of the rules the new password meets. 1 is uppercase, 2 lowercase, 3 digit,
     * 4 length, and 5 no personal data. Rule 6 needs a special character when strong passwords are
     * on, and no special character when they are off.
     */
    private fun updatePasswordRules() {
        (view as? CheckoutView)?.apply {
            showSuccess()
            // Numbers of the password rules the new password meets
            val ids = ArrayList<Int>()
            val password = securityCode
            if (password.isNotEmpty()) {
                if (password.isNotEmpty() && !containsPersonalData()) ids.add(5)
                if (password.hasDigit()) ids.add(3)
                if (password.hasUppercase()) ids.add(1)
                if (password.hasLowercase()) ids.add(2)

                val requireSpecialChar =
                    if (isStrongPasswordEnabled()) {
                        password.isNotEmpty() && password.hasSpecialChar()
                    } else {
                        password.isNotEmpty() && !(password.hasSpecialChar())
                    }
                if (requireSpecialChar) ids.add(6)

                // Length must be at least the max length value and at most 30. For example, with
                // the flag on, "Abcdef12!x" (10 chars) with no personal data gives [5, 3, 1, 2, 6,
                // 4].
                if (getMaxPasswordLength() <= password.length && password.length < 31) ids.add(4)
            }

            showItems(ids)
            // The enabled state depends only on the new password being non-empty and strong, not
            // on the rule list above.
            setEnabled(!Validator.isNullOrEmpty(securityCode) && isNewPasswordStrong())
        }
    }

    /**
     * Lets showValidationCodeDialog open a dialog again.
     */
    override fun onDismiss() {
        codeDialogShown = false
    }

    /**
     * Passes both passwords, read from the view at this moment, along with fromModal into the
     * dialog. Repeated calls do nothing until onDismiss runs.
     */
    private fun showValidationCodeDialog(email: String) {
        if (!codeDialogShown) {
            codeDialogShown = true
            (view as? CheckoutView)?.apply {
                val dialogTitle: String = getStringResource(R.string.validate_email_code_title)
                val dialogDescription: String = getFormattedString(R.string.validate_email_code_description, email)
                val deviceSerial = deviceUtils.getDeviceInfo().serial
                val currentPassword = alias
                val newPassword = securityCode

                showCard(
                    DeviceVerificationDialogWrapper(
                        dialogTitle = dialogTitle,
                        dialogDescription = dialogDescription,
                        deviceSerial = deviceSerial,
                        origin = 3,
                        currentPassword = currentPassword,
                        newPassword = newPassword,
                        isFromModal = fromModal,
                    ),
                )
            }
        }
    }

    /**
     * Only under 2FA does it also call the view's setLoading(false) before the main activity
     * opens.
     */
    override fun hideProgress() {
        getInteractor().putBooleanPref("IS_CHANGE_PASSWORD_SUCCESSFULL", true)
        if (hasPreference(FeatureFlag.IS_CHANGE_PASSWORD_2FA_ACTIVE)) {
            (view as? CheckoutView)?.setLoading(false)
        }
        getHelper()?.openMainActivity()
    }

    /**
     * Minimum new-password lengths, chosen by the strong-password flag.
     */
    private companion object {
        const val STANDARD_PASSWORD_LENGTH = 8
        const val STRONG_PASSWORD_LENGTH = 10
    }
}
