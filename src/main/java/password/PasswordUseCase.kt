/*
 * Starts password-related calls on the user service. Each resulting disposable is handed to the
 * inherited add, and results reach the caller only through the given ErrorCallback. savePassword
 * is the one local step: it stores the value through StoredUserManager without any network call.
 */
package password

import app.presentation.factory.StringProcessor
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq
import com.alretia.data.model.myprofile.editpassword.ResetPasswordRq
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject
import session.StoredUserManager

class PasswordUseCase @Inject constructor(
    private val repository: UserService,
    private val storedUserManager: StoredUserManager,
    private val encryptionRSAManager: StringProcessor
) : SubscriptionManager() {

    /**
     * Runs the text through the injected StringProcessor's normalize. changePassword applies it to
     * both the old and the new password before building the request.
     */
    private fun encryptPassword(message: String): String {
        return encryptionRSAManager.normalize(message)
    }

    /**
     * Subscribes to getUserPreferences. The outcome arrives only through consumer, and nothing is
     * returned.
     */
    fun requestPassChangeCode(consumer: ErrorCallback) {
        val observable = repository.getUserPreferences()
        val disposable = observable.subscribeToCallbackIo(consumer)
        add(disposable)
    }

    fun resetPassword(resetPasswordRq: ResetPasswordRq, callBack: ErrorCallback) {
        val observable = repository.resetPwd(resetPasswordRq)
        val disposable = observable.subscribeToCallbackIo(callBack)
        add(disposable)
    }

    fun savePassword(password: String) {
        storedUserManager.savePassword(password)
    }

    fun changePassword(
        oldPassword: String,
        newPassword: String,
        code: Int,
        deviceInfo: DeviceInfo,
        consumer: ErrorCallback
    ) {
        // The request carries the code, both processed passwords, the fixed string CustomerJourney
        // and the device info.
        val observable = repository.updatePwdNew(
            ChangePasswordNewRq.createRequest(
                code, encryptPassword(oldPassword), encryptPassword(newPassword),
                "CustomerJourney", deviceInfo
            )
        )
        val disposable = observable.subscribeToCallbackIo(consumer)
        add(disposable)
    }
}
