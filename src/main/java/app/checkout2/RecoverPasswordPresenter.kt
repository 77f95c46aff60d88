/*
 * Handles a forgotten-password screen. The send button checks that the entered pin is a valid
 * phone or e-mail, then requests a reset through the use case. On success it stores the returned
 * e-mail encrypted and opens the mail-sent screen. On failure it clears the input, and may open a
 * message screen depending on resetAttempts. The presenter hands itself to the result listener on
 * resume and hands it null when the view is destroyed.
 */
package app.checkout2

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import flags.Flaggable
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.result2.ResultListener
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq
import com.alretia.data.model.myprofile.editpassword.ResetPwdRsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.Validator
import javax.inject.Inject
import password.PasswordUseCase
import app.checkout2.PinView as RecoverPasswordView

class RecoverPasswordPresenter @Inject constructor(
    private val resetPasswordUseCase: PasswordUseCase,
    private val deviceUtils: DeviceUtils,
    private val appLauncherFlowManager: ResultListener,
) : BasePresenter<RecoverPasswordView>(),
    Flaggable {
    /**
     * Counts requests sent, not failures; only the error branch resets it.
     */
    private var resetAttempts = 0

    init {
        setDomainBase(resetPasswordUseCase)
    }

    private fun requestPasswordReset() {
        view?.apply {
            // Empty input, or input that is neither a valid phone nor a valid e-mail, tracks the
            // error screen and returns before any request, so no attempt is counted.
            if (Validator.isNullOrEmpty(pin) || (!Validator.isValidPhone(pin) && !Validator.isValidEmail(pin))) {
                offerBanner?.trackScreen(this, "password_error_screen")
                onPinEntered()
                return
            }

            refreshView()

            // Incremented before the response arrives, so the error handler sees this request
            // already counted.
            resetAttempts++

            val resetPasswordRq = ResetPasswordRq.createRequest(pin, deviceUtils.getDeviceInfo(), "CustomerJourney")

            // The callback passes both the response and the error; they are checked separately
            // below.
            resetPasswordUseCase.resetPassword(resetPasswordRq) { dm, e ->
                handleResetPasswordResult(dm as ResetPwdRsDM?, e)
            }
        }
    }

    private fun handleResetPasswordResult(
        dm: ResetPwdRsDM?,
        e: Throwable?,
    ) {
        view?.let { pinView ->
            pinView.dismissDialogs()

            // A null response counts as not successful.
            if (dm?.result == true) {
                sendEvent("restore_password", ArgumentsBuilder().putString("screen_name", "forget_password_screen"))

                getInteractor().putBooleanPref("IS_REQUEST_RECOVERY_PASSWORD", true)
                // The same e-mail is stored encrypted and also passed to the next screen under the
                // same key.
                getInteractor().putEncryptedString("argEmail123", dm.email)
                openScreen(
                    target = R.id.action_forgottenPassword_to_resetPasswordMailSent,
                    args =
                    ArgumentsBuilder().apply {
                        putString("argEmail123", dm.email)
                    },
                )
            }
            e?.let {
                sendEvent("forgot_password_error", ArgumentsBuilder().putString("screen_name", "password_error_screen"))
                pinView.onPinCleared()
                // A failed request opens the message screen once three requests have been counted,
                // and restarts the count.
                // Success never resets it, so failures keep adding up across successes.
                if (resetAttempts >= 3) {
                    pinView.presenterHelper.openMessageScreen(true, null, null)
                    resetAttempts = 0
                }
                LogUtils2.logException(it)
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnSend -> requestPasswordReset()
            R.id.btn_back -> isPlayerVisible()
            R.id.txtLink -> getHelper()?.openYpfContact()
        }
    }

    override fun onResume() {
        // Hands this presenter to the listener; onDestroyView2 hands it null.
        appLauncherFlowManager.onResult(this)
    }

    override fun onDestroyView2() {
        appLauncherFlowManager.onResult(null)
    }

    override fun isActive(): Boolean {
        isPlayerVisible()
        return false
    }
}
