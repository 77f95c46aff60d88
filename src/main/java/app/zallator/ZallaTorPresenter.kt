/*
 * Runs an identity-document scan screen: it reads its launch arguments on start, gets camera
 * permission, starts the barcode scanner and routes each scanned code. Outside validation mode the
 * raw code goes back to the caller. In validation mode the scanned DNI is checked against the
 * requested user name and the stored DNI, and a match logs in with the stored password. The login
 * then checks the returned account against the stored email or phone, loads user data, saves the
 * session and opens the main screen. Two timers and the scanReceived flag coordinate timeouts with
 * retries, and validationArg must be set in onStart before any other path reads it.
 */
package app.zallator

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.dialog2.DniNotMatchErrorConfig
import app.dialog2.InvalidDniErrorConfig
import app.dialog2.ScanDniErrorConfig
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.sendEvent
import app.presentation.mapper.UserSessionMapper
import app.session.UserSessionContract
import app.userdata.UserDataWrapper
import audio.SoundManager
import com.alretia.data.model.ScanDniData
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.storeduser.StoredUser
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.Base64Utils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import login.LoginUseCase
import scan.BarcodeFormat
import scan.ScanEngine
import scan.ScanPresenter
import session.StoredUserManager
import shortcuts.ShortcutManager
import ui.validation.ValidationArgVM

/**
 * Presenter that ties the scanner, permissions, login use case and stored-user storage to the
 * view; steps that need the view skip when it is null.
 */
class ZallaTorPresenter @Inject constructor(private val codeBarReaderManager: ScanPresenter, private val deviceUtils: DeviceUtils, private val permissionsManager: PermissionsManager, private val loginUC: LoginUseCase, private val storedUserManager: StoredUserManager, private val authenticationCache: UserSessionContract, private var ypfShortcutManager: ShortcutManager, private var biometricManager: BiometricAuthenticator, private val soundUtils: SoundManager) : BasePresenter<ZallaTorView>() {

    /**
     * Assigned only in onStart; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var validationArg: ValidationArgVM

    /**
     * Set on each detection and cleared on retry; the 12-second timer shows its error only while
     * this is false.
     */
    private var scanReceived = false
    /**
     * Guards resume, pause and release so the scanner is untouched until startCamera has run.
     */
    private var cameraStarted = false
    private var timeoutTask: Disposable? = null
    private var longTimeoutTask: Disposable? = null
    /**
     * Filled from the stored user; uMail may hold an email or a phone value, which onLoginResult
     * compares with the account.
     */
    lateinit var uMail: String
    lateinit var uPassword: String

    init {
        setDomainBase(loginUC)
    }

    /**
     * A result counts as success only with a non-empty token; otherwise the throwable, or a
     * generic exception when there is none, goes to showError.
     */
    private fun onLoginResult(it: UserLogin?, ex: Throwable?) {
        if (it != null && !it.token.isNullOrEmpty()) {
            view?.let { view ->
                // The logged-in account must belong to the stored user
                if ((Validator.isValidEmail(uMail) && uMail != it.email) || (Validator.isValidPhone(uMail) && uMail != it.dni)) {
                    view.onScanResult(DniNotMatchErrorConfig({ retryReader() }, { goToHelp() }, { view.finishScreen() }))
                    view.dismissDialogs()
                    return
                }
            }
            // The login data is stored with comarchToken copied into sessionToken.
            it.sessionToken = it.comarchToken
            interactor.setLoginData(it)
            // The chain continues asynchronously and ends in onValidationSuccess.
            loginUC.loadUserData { userDataWrapper, error -> onValidationSuccess(userDataWrapper as UserDataWrapper?, error) }
            it.universalId?.let { if (it.isNotEmpty()) interactor.setUserKey(it) }
        } else ex?.let { showError(it) } ?: showError(Exception("Unknown error"))
    }

    private fun onStoredUserLoaded(storedUser: StoredUser?, ex: Throwable?) {
        storedUser?.let {
            // Null fields become empty strings; when storedUser itself is null both properties
            // stay uninitialised.
            uPassword = it.password ?: ""
            uMail = it.email ?: ""
        }
        ex?.let {
            LogUtils2.logException(it)
        }
    }

    private fun showError(ex: Throwable) {
        LogUtils2.logException(ex)
        // Mandatory validation clears the session on any error; voluntary validation keeps it.
        if (!validationArg.isVoluntary) interactor.clearSession()
        view?.let { it.showRetryDialog({ retryReader() }, { it.finishScreen() }) }
    }

    private fun onValidationSuccess(userDataWrapper: UserDataWrapper?, error: Throwable?) {
        val args = validationArg
        view?.dismissDialogs()
        if (userDataWrapper != null) {
            view?.refreshView()
            val userData = UserSessionMapper().map2(userDataWrapper)
            authenticationCache.saveUserData(userData)
            // A user who was not pre-logged replaces any stored user and, further down, loses the
            // biometric signature.
            if (!args.isPreLoggedUser) storedUserManager.clear()
            val password = args.password
            // The password is Base64-encoded before saving; a null password is saved as the
            // encoding of an empty string.
            storedUserManager.saveUser(userData, Base64Utils.encodeBase64(password ?: ""))
            interactor?.apply {
                putFlag("IS_USER_PROFILE_UPDATING", false)
                putFlag("_user_logged_as_guest", false)
            }
            ypfShortcutManager.updateShortcuts()
            if (!args.isPreLoggedUser) biometricManager.removeBiometricSignature()
            // After 1.5 seconds the sound is loaded, played and released in the same callback.
            RxUtils.scheduleMillis(1500) {
                val sound = soundUtils
                sound.load(R.raw.transaction_sound)
                sound.play()
                sound.release()
            }
            view?.playSuccessAnimation()
            // Five seconds after success the optional-verification flag is cleared and the main
            // screen opens with the notification key from the arguments.
            RxUtils.scheduleSeconds(5) {
                interactor.putFlag("OPTIONAL_IDENTITY_VERIFICATION", false)
                helper?.openMainWithNotification(args.keyNotification)
            }
        }
        // This is independent of the branch above, so a wrapper and an error together run both the
        // success flow and the retry dialog.
        error?.let { showError(it) }
    }

    /**
     * Used by every retry button. cancelTimeoutTimer disposes both timers, but only the 12-second
     * one is restarted, so the long timeout stays cancelled after a retry.
     */
    private fun retryReader() {
        view?.dismissDialogs()
        cancelTimeoutTimer()
        scanReceived = false
        codeBarReaderManager.resume()
        startTimeoutTimer()
    }

    private fun goToHelp() {
        helper?.openYpfContact()
    }

    private fun onDetectionCode(scannedCode: String) {
        view?.let {
            // Pausing first keeps a second detection from arriving while this one is handled.
            codeBarReaderManager.pause()
            it.refreshView()
        }
        scanReceived = true
        cancelTimeoutTimer()
        if (validationArg.isValidationMode) validateScannedDni(scannedCode)
        else postEncryptedDni(scannedCode)
    }

    /**
     * After one second, hands the raw scanned string back under SCANNED_DNI_TAG with request code
     * -1.
     */
    private fun postEncryptedDni(encryptedDni: String) {
        RxUtils.scheduleSeconds(1) {
            val arguments = ArgumentsBuilder()
            arguments.setRequestCode(-1)
            arguments.putString("SCANNED_DNI_TAG", encryptedDni)
            view?.setRouter(arguments)
        }
    }

    private fun startTimeoutTimer() {
        // After 12 seconds the scanner is paused either way; the scan-error dialog appears only if
        // nothing was scanned.
        timeoutTask = RxUtils.scheduleMillis(12000) {
            view?.let {
                codeBarReaderManager.pause()
                if (!scanReceived) {
                    it.onScanResult(ScanDniErrorConfig({ retryReader() }, { goToHelp() }, { it.finishScreen() }))
                }
            }
        }
    }

    private fun startLongTimeout() {
        // After 25 seconds the screen routes back with request code 0 and the timeout flag, unless
        // cancelTimeoutTimer ran first.
        longTimeoutTask = RxUtils.scheduleMillis(25000) {
            onScanTimeout()
        }
    }

    private fun onScanTimeout() {
        val arguments = ArgumentsBuilder()
        arguments.setRequestCode(0)
        arguments.putBoolean("SCANNED_TIMEOUT_TAG", true)
        view?.setRouter(arguments)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Only the camera request code is handled; a denial offers the app settings instead.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (permissionsManager.isGranted(grantResults, 0)) startCamera()
            else view?.showSettingsDialog { deviceUtils.openAppSettings() }
        }
    }

    /**
     * Cancelling both timers keeps their callbacks from running after the host is gone.
     */
    override fun onHostDestroyed() {
        if (cameraStarted) codeBarReaderManager.release()
        cancelTimeoutTimer()
    }

    override fun onStart() {
        view?.let {
            it.navigationEvents?.apply {
                // Must come before every other use of validationArg.
                validationArg = getParcelable("VALIDATION_ARG")
                // Loading is asynchronous, so uMail and uPassword are set only once its callback
                // runs.
                loginUC.loadStoredUser { user, error -> onStoredUserLoaded(user as StoredUser?, error) }
                val args = validationArg
                if (args.isValidationMode) {
                    it.showValidationInfo()
                    // Voluntary validation hides the reader; btn_go_to_scan shows the scan UI
                    // later.
                    it.setCodeReaderVisible(!args.isVoluntary)
                    val userNameStored = args.userNameStored
                    // The personalised message appears only for a pre-logged user with a stored
                    // name.
                    if (!userNameStored.isNullOrEmpty() && args.isPreLoggedUser) it.setMessage("${userNameStored}, ${this@ZallaTorPresenter.getStringResource(R.string.txt_scan_dni_validation)}")
                }
                // Without autoStartScan the camera starts only from open_camera_btn.
                if (args.autoStartScan) requestCameraPermission()
            }
        }
    }

    override fun onResume() {
        if (cameraStarted) codeBarReaderManager.resume()
    }

    fun onBackground() {
        if (cameraStarted) codeBarReaderManager.pause()
    }

    private fun requestCameraPermission() {
        val view = view ?: return
        // Either starts at once or waits for onRequestPermissionsResult.
        if (permissionsManager.hasPermission(view, PERMISSION_ALLOWED_CAMERA)) startCamera()
        else permissionsManager.requestPermission(view, PERMISSION_REQUEST_CAMERA, PERMISSION_ALLOWED_CAMERA)
    }

    private fun startCamera() {
        // Set first so the lifecycle methods take over the scanner from here on.
        cameraStarted = true
        view?.setOpenCameraButtonVisible(true)
        codeBarReaderManager.apply {
            scan(view, { onDetectionCode(it) }, ScanEngine.VISION, BarcodeFormat.DNI)
            resume()
        }
        // The 12-second timer runs only in validation mode, and the 25-second one only when
        // withTimeOut is set.
        if (validationArg.isValidationMode) startTimeoutTimer()
        if (validationArg.withTimeOut) startLongTimeout()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.open_camera_btn -> {
                sendEvent("btn_scan_dni_open_camera")
                requestCameraPermission()
            }
            R.id.btn_go_to_scan -> {
                sendEvent("btn_scan_dni_identity_dialog", ArgumentsBuilder().putString("origin_flow", "mandatory"))
                view?.showScanUi()
            }
            R.id.btn_close, R.id.icBackArrow -> view?.finishScreen()
        }
    }

    /**
     * The scanned DNI must pass the phone validator. If the user name is also a valid phone value
     * it must equal the DNI, and a known stored DNI must equal it too. For example, user name 123
     * against a scanned 456 gives the mismatch dialog; passing every check starts the login.
     */
    private fun validateScannedDni(scanDni: String) {
        val args = validationArg
        view?.let {
            try {
                val storedDni = interactor.userData?.dni
                val scanDniData = ScanDniData(scanDni)
                if (Validator.isValidPhone(scanDniData.dni)) {
                    if (Validator.isValidPhone(args.userName) && args.userName != scanDniData.dni) {
                        it.onScanResult(DniNotMatchErrorConfig({ retryReader() }, { goToHelp() }, { it.finishScreen() }))
                    } else if (storedDni != null && scanDniData.dni != storedDni) {
                        it.onScanResult(DniNotMatchErrorConfig({ retryReader() }, { goToHelp() }, { it.finishScreen() }))
                    } else {
                        scanDniData.apply { callLoginWithDni(name, lastNames, birthDateFormat, uPassword, dni, gender, cuil) }
                        // Returning skips dismissDialogs below; onValidationSuccess dismisses them
                        // once the login finishes.
                        return
                    }
                } else {
                    it.onScanResult(InvalidDniErrorConfig({ retryReader() }, { goToHelp() }, { it.finishScreen() }))
                }
            } catch (e: Exception) {
                LogUtils2.logException(e)
                it.onScanResult(ScanDniErrorConfig({ retryReader() }, { goToHelp() }, { it.finishScreen() }))
            }
            it.dismissDialogs()
        }
    }

    private fun callLoginWithDni(name: String, lastName: String, birthDate: String,
                                 password: String, dni: String, gender: String, cuil: String?) {
        // Logs in with the scanned personal data and the stored password, passing the result to
        // onLoginResult.
        loginUC.loginPrivate(
                name, lastName, birthDate, password, dni, gender, cuil) { u, ex -> onLoginResult(u as UserLogin?, ex) }
    }

    private fun cancelTimeoutTimer() {
        // Timers that were never started or are already disposed are skipped.
        timeoutTask?.let {
            if (!it.isDisposed) it.dispose()
        }
        longTimeoutTask?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    companion object {
        /**
         * The permission name and request code are passed together to the permissions manager, and
         * the code is matched in onRequestPermissionsResult.
         */
        private const val PERMISSION_ALLOWED_CAMERA = "CAMERA123"
        private const val PERMISSION_REQUEST_CAMERA = 123
    }
}
