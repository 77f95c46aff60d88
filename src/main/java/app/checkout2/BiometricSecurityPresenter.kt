/*
 * Presenter for a security settings screen that ties a biometric switch to BiometricAuthenticator.
 * onStart sets the switch from the authenticator's status and registers onCheckedChange as its
 * callback. Checking the switch either subscribes to a prompt, whose result goes to
 * showRegistrationSuccess or authenticationError, or shows the cached inactive dialog; unchecking
 * removes the biometric signature. Two flags carry state between calls: awaitingActivation links
 * the inactive dialog's confirm action to the next onResume, and authErrorHandled makes
 * onCheckedChange skip the switch change that authenticationError itself causes. Taps on the
 * devices and password rows open their screens.
 */
package app.checkout2

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.security2.SecurityDialogWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus
import com.alretia.jpm.utils.biometrics.BiometricException
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BiometricSecurityPresenter @Inject constructor(private val authenticationManager: BiometricAuthenticator) : BasePresenter<BiometricView>() {

    /**
     * Built once on first use and reused. Its confirm action sets awaitingActivation before
     * showing the prompt, so onResume can offer the first-time activation dialog.
     */
    private val inactiveDialog by lazy {
        SecurityDialogWrapper(
                getStringResource(R.string.my_dec_security_dialog_inactive_title),
                getStringResource(R.string.my_dec_security_dialog_inactive_message),
                getStringResource(R.string.generate),
                true,
                {
                    sendEvent("biometric_settings_dialog_yes")
                    awaitingActivation = true
                    authenticationManager.showPrompt(view)
                },
                { sendEvent("biometric_settings_dialog_not") })
    }

    /**
     * Set only by the inactive dialog's confirm action. onResume clears it only when the status is
     * NONE_ENROLLED; for any other status it stays true until a later resume.
     */
    private var awaitingActivation = false
    /**
     * One-shot flag. authenticationError sets it just before unchecking the switch, and the next
     * onCheckedChange call clears it and returns early, so that change does not reach the
     * deactivation path that removes the signature.
     */
    private var authErrorHandled = false
    private var authSubscription: Disposable? = null

    override fun onStart() {
        view?.apply {
            // Set fingerprint enabled on start, if user has it enabled
            val status = authenticationManager.status
            // ERROR_UNSUPPORTED only unchecks the switch. Every other status goes to
            // setFingerprintEnabled, which gets true only for ENROLLED.
            if (status == BiometricStatus.ERROR_UNSUPPORTED) {
                setSwitchChecked(false)
            } else {
                setFingerprintEnabled(status == BiometricStatus.ENROLLED)
            }
            setOnResult(this@BiometricSecurityPresenter::onCheckedChange)
            setProgressVisible(hasPreference(FeatureFlag.IS_MULTIPLE_SESSIONS_ACTIVE))
        }

    }

    override fun onHostDestroyed() {
        // Dropping the subscription here means an authentication result arriving after the host
        // is destroyed reaches neither handler.
        authSubscription?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun onResume() {
        // Clearing the flag before the dialog is shown means one confirm of the inactive dialog
        // leads to at most one first-time activation dialog.
        if (awaitingActivation && authenticationManager.status == BiometricStatus.NONE_ENROLLED) {
            awaitingActivation = false
            view?.apply {
                // A new wrapper is built on each such resume, unlike the lazily cached
                // inactiveDialog.
                showAuthentication(SecurityDialogWrapper(
                        getStringResource(R.string.security_dialog_first_time_activate_title),
                        getStringResource(R.string.security_dialog_first_time_activate_message),
                        getStringResource(R.string.activate),
                        true,
                        this@BiometricSecurityPresenter::onSecurityDialogActioned,
                        this@BiometricSecurityPresenter::onSecurityDialogCanceled))
            }
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.clDevicesContainer -> {
                sendEvent("tap_on_associated_devices")
                openScreen(R.id.action_securityAndPass_to_associatedDevices)
            }
            R.id.clPassContainer -> openScreen(R.id.action_securityAndPass_to_changePassword)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        // Both codes are passed on for every request, and data is never read.
        authenticationManager.setPromptStyle(requestCode, resultCode)
    }

    private fun onCheckedChange(value: Boolean) {
        if (authErrorHandled) {
            // An error was handled by [authenticationError], so we will dismiss this event
            authErrorHandled = false
            return
        }
        if (value) {
            // ENROLLED and ERROR_UNSUPPORTED only log, leaving the switch as the user set it.
            when (authenticationManager.status) {
                BiometricStatus.NONE_ENROLLED -> subscribeToAuthentication()
                BiometricStatus.DEVICE_UNLOCKED -> view?.apply {
                    showAuthentication(inactiveDialog)
                    if (isAvailable()) setFingerprintEnabled(false)
                }
                BiometricStatus.ENROLLED -> LogUtils2.logDebug("STATUS: -> ENROLLED")
                BiometricStatus.ERROR_UNSUPPORTED -> LogUtils2.logDebug("STATUS: -> ERROR_UNSUPPORTED")
            }
            return
        }
        // Reached only when value is false, whatever the current status.
        sendEvent("biometric_deactivated", ArgumentsBuilder().putString("origin_screen", "security_section"))
        view?.setAttempts(R.string.biometric_registration_removed)
        authenticationManager.removeBiometricSignature()
    }

    /**
     * The handle is kept so onHostDestroyed can dispose a pending authentication.
     */
    private fun subscribeToAuthentication() =
            authenticationManager.createPrompt(view)
                    .subscribe(::showRegistrationSuccess, ::authenticationError)
                    .let { authSubscription = it }

    private fun showRegistrationSuccess() {
        sendEvent("biometric_activated", ArgumentsBuilder().putString("origin_screen", "security_section"))
        view?.setAttempts(R.string.biometric_registration_ok)
    }

    /**
     * If view is null, nothing here runs, not even the logging. Otherwise the error is logged
     * locally and to Crashlytics first. Then only a BiometricException with errorCode 0 or 2 gets
     * further handling; any other code or exception type ends after logging.
     */
    private fun authenticationError(error: Throwable) {
        view?.apply {
            LogUtils2.logException(error) // Log into device
            // Switch to disabled if it was checked **only** when authentication is available
            if (isAvailable()) {
                authErrorHandled = true // This event will be fired because of the toggle change, but we know how to handle it
                setFingerprintEnabled(false)
            }
            FirebaseCrashlytics.getInstance().log(error.message ?: "biometric_error: $error")
            FirebaseCrashlytics.getInstance().recordException(error) // Also log into crashlytics, with legible message
            if (error is BiometricException) {
                // errorCode 0 calls onAuthSuccess and then sends the too-many-attempts event. The
                // early return keeps it out of the code-2 branch.
                if (error.errorCode == 0) {
                    onAuthSuccess()
                    sendEvent("to_many_attempts_biometrics", ArgumentsBuilder().putString("origin_screen", "security_section"))
                    return
                }
                if (error.errorCode == 2) {
                    // For code 2 without a message, neither the error is shown nor the event sent.
                    val message = error.message ?: return // No message, no action
                    showBiometricError(message)
                    sendEvent("biometric_error", ArgumentsBuilder().putString("biometric_error_message", message))
                }
            }
        }
    }

    /**
     * Confirm action of the first-time activation dialog built in onResume: it checks the switch
     * through setFingerprintEnabled(true).
     */
    private fun onSecurityDialogActioned() {
        sendEvent("biometric_activated_security_section", ArgumentsBuilder().putString("origin_screen", "security_section"))
        view?.setFingerprintEnabled(true)
    }

    private fun onSecurityDialogCanceled() {
        sendEvent("biometric_dismissed_security_section", ArgumentsBuilder().putString("origin_screen", "security_section"))
    }
}
