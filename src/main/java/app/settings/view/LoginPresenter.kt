/*
 * Runs a login screen as a presenter over SettingsView. On start it either loads a stored user and
 * offers biometric or password access, or shows the plain login-and-create-account state. Each
 * screen state is a LoginConfig pushed onto a back stack: button clicks act on the top state's
 * primary or secondary action, and back pops it. Credential logins go through loginUseCase,
 * sometimes after a device check. A non-empty token then leads to loading user data, saving the
 * user and opening the main screen, while errors become inline messages, dialogs or counters that
 * show a full-screen error on the third try.
 */
package app.settings.view

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.cards.LoginError
import app.cards.NewLoginError
import app.cards.LoginNonexistentUserError as NonexistentUserError
import app.cards.UnconfirmedMailError
import app.device.DeviceUtils
import app.environment.CacheStore
import flags.Flaggable
import app.login.config.LoginAction
import app.login.config.LoginConfig
import app.login2.LoginView as LoginListener
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.player.trackEvent
import app.presentation.mapper.UserSessionMapper
import app.result2.ResultListener
import app.security2.DeviceVerificationDialogWrapper
import app.session.UserSessionContract
import shortcuts.ShortcutManager
import app.userdata.UserDataWrapper
import com.alretia.data.model.base.domain.LoginTooManyAttemptsException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.storeduser.StoredUser
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.capitalizeFirst
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricException
import login.LoginUseCase
import session.StoredUserManager
import java.util.Stack
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val storedUserManager: StoredUserManager,
    private val loginUseCase: LoginUseCase,
    private val authenticationCache: UserSessionContract,
    private val ypfShortcutManager: ShortcutManager,
    private val deviceUtils: DeviceUtils,
    private val networkUtils: ConnectivityChecker,
    private val authenticationManager: BiometricAuthenticator,
    private val appLauncherFlowManager: ResultListener,
    private val cacheManager: CacheStore,
    private val marketingNotifications: PushManager
) : BasePresenter<SettingsView>(), LoginListener, Flaggable {

    /**
     * Filled either from the stored user or from the inputs; password is reused by the device
     * check and by the verification dialog's login request.
     */
    private var email: String? = null
    private var userName: String? = null
    private var password: String? = null
    /**
     * When true, email comes from the stored user, so isInputValid skips email validation and
     * performLogin prefers the saved email over the typed text.
     */
    private var storedUserLoaded = false
    /**
     * Counts failed input validations; countLoginAttempt resets it to 0 once it reaches 3.
     */
    private var loginAttempts: Int = 0
    /**
     * Counts server rejections with error code 1407; reset to 0 after the third one shows the
     * error screen.
     */
    private var invalidPasswordAttempts: Int = 0
    private var passwordSaved = false

    /**
     * The top entry is the state on screen; handleAccessOption reads it and goBackInAccessStack
     * pops it, going to onboarding once it is empty.
     */
    private val backStack = Stack<LoginConfig>()

    private val loginTitle: String
        get() = getStringResource(R.string.new_login_title)
    /**
     * Computed once on first read, so a user stored later during this presenter's life does not
     * change the value.
     */
    private val biometricEnabled: Boolean by lazy { storedUserManager.hasStoredUser() }

    /**
     * Set while the device verification dialog is open so a repeated 404 does not open a second
     * one; onDismiss clears it.
     */
    private var verificationDialogShowing: Boolean = false

    /**
     * Set in onViewClicked to the pin text at click time, or empty, and shown again by onResume.
     */
    private var previousTitle: String = ""

    /**
     * Uses only the first word of the name, so "ana maria" gives "Ana" in the title; with no name
     * the title is empty.
     */
    private fun getStoredUserTitle(): String {
        return userName?.let {
            getFormattedString(
                R.string.new_login_stored_user_title,
                it.substringBefore(" ").capitalizeFirst()
            )
        }.orEmpty()
    }

    private fun useAnotherAccount() {
        sendEvent("another_account")
        // Clearing the stack before pushing the fresh state means back from it pops to an empty
        // stack and leads straight to onboarding.
        backStack.clear()
        storedUserLoaded = false
        view?.setSwitchChecked(false)
        renderAccessState(LoginConfig.LoginAndCreateAccount(loginTitle), true)
    }

    private fun isBiometricEnabled(): Boolean {
        return biometricEnabled
    }

    override fun showUser(userLogin: UserLogin) {
        onUserLoginResult(userLogin, null)
    }

    override fun onActivityResult(resultCode: Int, requestCode: Int, data: Arguments?) {
        authenticationManager.setPromptStyle(resultCode, requestCode)
    }

    /**
     * Only a non-null stored user changes state; an enrolled biometric status picks
     * BiometricAndPassword, any other status LoginOnly, both titled with the greeting. Errors are
     * only logged.
     */
    private fun onStoredUserLoaded(storedUser: StoredUser?, throwable: Throwable?) {
        storedUser?.let {
            email = storedUser.email
            password = storedUser.password
            userName = storedUser.name
            storedUserLoaded = true
            val loginConfig =
                if (authenticationManager.getStatus() === BiometricAuthenticator.BiometricStatus.ENROLLED) LoginConfig.BiometricAndPassword(
                    getStoredUserTitle()
                ) else LoginConfig.LoginOnly(getStoredUserTitle())
            renderAccessState(loginConfig, true)
        }
        throwable?.let { LogUtils2.logException(it) }
    }

    override fun onStart() {
        saveUserFlag("IS_LAUNCHING_APP", true)
        saveUserFlag("ON_WELCOME_SCREEN", true)
        // The view calls back into enableBtnLogin so the switch state is re-evaluated; the stored
        // user itself loads asynchronously below.
        view?.runWithBiometric {
            enableBtnLogin()
        }
        if (isBiometricEnabled()) {
            loginUseCase.loadStoredUser { storedUser, throwable ->
                onStoredUserLoaded(storedUser as StoredUser?, throwable)
            }
        } else {
            renderAccessState(LoginConfig.LoginAndCreateAccount(loginTitle), true)
        }
    }

    private fun enableBtnLogin() {
        view?.apply {
            // Example: with biometrics disabled, alias "abc" and empty pin text give false; with
            // biometrics enabled the pin text is not required.
            val isButtonEnabled = readAlias().isNotEmpty() && (isBiometricEnabled() || readPinText().isNotEmpty())
            setSwitchChecked(isButtonEnabled)
        }
    }

    override fun onDismiss() {
        verificationDialogShowing = false
    }

    override fun showLoginError() {
        showError()
    }

    override fun onCredentials(errorTitle: String, errorMsg: String) {
        showError()
    }

    override fun onResume() {
        appLauncherFlowManager.onResult(this)
        view?.showMessage(previousTitle)
    }

    override fun onLogout() {
        showError()
    }

    override fun isActive(): Boolean {
        // Back is handled here: one state is popped and false is always returned.
        goBackInAccessStack()
        return false
    }

    override fun onViewClicked(host: Int) {
        view?.let {
            // Remembered so onResume can show it again after returning to this screen.
            previousTitle = if (it.readPinText().isNotEmpty()) it.readPinText() else ""
        }
        val loginContext = ArgumentsBuilder()
            .putString("screen_name", "start_screen")
        when (host) {
            R.id.btn_login -> handleAccessOption(
                true,
                loginContext
            )

            R.id.btn_login_biometric -> handleAccessOption(
                false,
                loginContext
            )

            R.id.iv_back -> goBackInAccessStack()
            R.id.txt_use_other_account -> useAnotherAccount()
            R.id.txt_change_pass_link -> navigateForgotPasswordFlow(loginContext)
            // A title tap opens the environment manager only without an active session;
            // openEnvManagerIfNeeded repeats the same check.
            R.id.txt_title -> if (!interactor.getConfigStore().isSessionActive()) openEnvManagerIfNeeded()
            R.id.txt_help -> openHelp()
            else -> {}
        }
    }

    /**
     * Checks do not stop at the first failure, so both the email and the password message can
     * appear. The password needs at least 8 characters: "1234567" fails.
     */
    private fun isInputValid(): Boolean {
        var valid = true
        view?.apply {
            if (!storedUserLoaded) {
                // Primera vez que el usuario esta ingresando su
                // correo electronico.
                val email = readPinText()
                if (email.isEmpty() || !Validator.isValidEmail(email)) {
                    showNotice(getStringResource(R.string.new_login_invalid_email))
                    valid = false
                }
            }
            if (this.readAlias().length < 8) {
                showUrl(getStringResource(R.string.new_login_invalid_pass))
                valid = false
            }
        }
        return valid
    }

    private fun openEnvManagerIfNeeded() {
        if (!interactor.getConfigStore().isSessionActive()) {
            openScreen(R.id.action_login_to_envManager)
        }
    }

    /**
     * aux carries the password. With multiple sessions active the device is checked first and the
     * login runs only from onDeviceVerified.
     */
    private fun loginWithCredentials(aux: String, dni: String?, email: String?) {
        if (hasPreference(FeatureFlag.IS_MULTIPLE_SESSIONS_ACTIVE)) {
            loginUseCase.checkDevice3(aux, dni, email) { device, error ->
                onDeviceVerified(device as DeviceDM?, error)
            }
        } else {
            loginUseCase.login4(aux, dni, email) { session, throwable ->
                onUserLoginResult(session as UserLogin?, throwable)
            }
        }
    }

    private fun onDeviceVerified(
        device: DeviceDM?,
        throwable: Throwable?
    ) {
        // The follow-up login needs both a device and a stored password; if password is null
        // nothing further happens here.
        device?.let {
            password?.let { password ->
                loginUseCase.login4(password, it.dni) { session, error ->
                    onUserLoginResult(session as UserLogin?, error)
                }
            }
        }
        throwable?.let {
            LogUtils2.logException(it)
            handleLoginError(it)
        }
    }

    private fun onUserLoginResult(
        session: UserLogin?,
        throwable: Throwable?
    ) {
        // Success needs a non-empty token; a session without one and a null throwable leads to no
        // action at all.
        if (session?.token?.isNotEmpty() == true) {
            completeLogin(session)
        } else {
            throwable?.let {
                LogUtils2.logException(it)
                handleLoginError(it)
            }
        }
    }

    /**
     * A YpfException with 404 opens device verification using the first error's mail, 401 is split
     * by error code, and other codes show the password message. Too many attempts shows the error
     * screen and any other throwable closes the screen. The view is detached before any branch
     * runs.
     */
    private fun handleLoginError(throwable: Throwable) {
        detachView()
        when (throwable) {
            // 404 asks for the device to be verified
            is YpfException -> if (throwable.rsCode == 404) {
                throwable.errors?.let { errorList ->
                    errorList.firstOrNull()?.let { error ->
                        showDeviceVerificationDialog(error.metaData?.mail.orEmpty())
                    }
                }
            } else if (throwable.rsCode == 401) {
                throwable.errors?.let { errorList ->
                    errorList.firstOrNull()?.let { error ->
                        when (error.errorCode) {
                            // 1407 shows the password message and counts toward the
                            // third-rejection error screen; 1409 offers sign-up and 1410 shows the
                            // unconfirmed-mail error.
                            1407 -> {
                                view?.showUrl(getStringResource(R.string.new_login_invalid_pass))
                                countInvalidPassword()
                            }
                            1409 -> onSignUpRequired()
                            1410 -> onUserAccountBlocked()
                            else -> showError()
                        }
                    }
                }
            } else {
                view?.showUrl(getStringResource(R.string.new_login_invalid_pass))
            }

            is LoginTooManyAttemptsException -> showError()
            else -> view?.closeScreen()
        }
    }

    private fun completeLogin(session: UserLogin) {
        // The comarch token is copied into sessionToken before the login data is stored; user data
        // then loads asynchronously and continues in onSessionResponse.
        session.sessionToken = session.comarchToken
        interactor.setLoginData(session)
        loginUseCase.loadUserData { data, throwable ->
            onSessionResponse(data as UserDataWrapper?, throwable)
        }
        // The contact key is the dni passed through removeZero.
        marketingNotifications.setContactKey(FormatUtils.removeZero(session.dni))
        sendEvent(
            "login_successful",
            ArgumentsBuilder()
                .putString("screen_name", "credentials_screen")
                .putString("login_method", "credentials")
        )
    }

    private fun showBiometricPrompt() {
        // The subscription is added to loginUseCase; a success runs performBiometricLogin and an
        // error goes to biometricPromptError.
        val prompt = authenticationManager.createPrompt(view)
        loginUseCase.add(
            prompt.subscribe({ performBiometricLogin() }, { error: Throwable -> biometricPromptError(error) })
        )
    }

    override fun onDestroyView2() {
        backStack.clear()
        appLauncherFlowManager.onResult(null)
    }

    private fun handleAccessOption(
        isManualLogin: Boolean,
        loginContext: ArgumentsBuilder
    ) {
        // The manual login button uses the top state's primaryButton and the biometric button its
        // secondaryButton; with an empty stack a click does nothing.
        if (!backStack.isEmpty()) {
            val option = if (isManualLogin)
                backStack.peek().primaryButton
            else
                backStack.peek().secondaryButton
            when (option.action) {
                LoginAction.BIOMETRIC_ACCES -> loginWithBiometric()
                // Pushed rather than refreshed so back returns to the stored-user state.
                LoginAction.SHOW_PASS_ACCESS_OPTION -> renderAccessState(
                    LoginConfig.LoginAndBiometric(getStoredUserTitle()), true
                )

                LoginAction.CREATE_ACCOUNT -> goToSignUp()
                LoginAction.MANUAL_ACCESS -> handleManualAccess(loginContext)
                else -> LogUtils2.logWarning("Action not implemented yet!")
            }
        }
    }

    private fun navigateForgotPasswordFlow(loginContext: ArgumentsBuilder) {
        // Goes to the mail-sent screen only when a recovery was requested and TIME_LEFT exceeds
        // 1000; a TIME_LEFT of exactly 1000 still opens the forgotten-password flow.
        if (interactor.getBooleanPref("IS_REQUEST_RECOVERY_PASSWORD", false) && cacheManager.getLong(
                "TIME_LEFT",
                0L
            ) > 1000.toLong()
        ) {
            openScreen(
                R.id.action_login_to_resetPasswordMailSent,
                ArgumentsBuilder().putBoolean("IS_EMAIL_SEND", true)
            )
        } else {
            navigateForgottenPassword(loginContext)
        }
    }

    /**
     * Redraws without pushing, so going back does not put the restored state on the stack a second
     * time.
     */
    private fun refreshAccessState(c: LoginConfig) {
        renderAccessState(c, false)
    }

    private fun renderAccessState(
        options: LoginConfig,
        pushIntoStack: Boolean
    ) {
        if (pushIntoStack) {
            backStack.push(options)
        }
        view?.apply {
            showAlias(options.title)
            setFingerprintEnabled(options.isShowLoginHint)
            setSwitchChecked(options.isShowLogo)
            setFaceEnabled(options.isShowSubtitle)
            setNotifications(options.isShowHeader)
            setAlertEnabled(options.isShowFooter)
            options.primaryButton.apply {
                updateAccess(
                    isShowButton,
                    getStringResource(buttonText),
                    isShowBiometricIcon
                )
            }
            options.secondaryButton.apply {
                // A buttonText of 0 means no label, so an empty string is used instead of a
                // resource lookup.
                showDialog(
                    isShowButton,
                    if (buttonText == 0) {
                        ""
                    } else {
                        getStringResource(buttonText)
                    },
                    isShowBiometricIcon
                )
            }
        }
    }

    private fun loginWithBiometric() {
        sendEvent(
            "attempt_to_login_with_biometric",
            ArgumentsBuilder().putString("login_type", "biometric")
        )
        showBiometricPrompt()
    }

    /**
     * Reloads the stored user and restores it only when non-null; the throwable is passed to
     * logException even when it is null.
     */
    private fun performBiometricLogin() {
        view?.apply {
            refreshView()
            loginUseCase.loadStoredUser { storeUser, throwable ->
                (storeUser as StoredUser?)?.let { restoreStoredUser(it) }
                LogUtils2.logException(throwable)
            }
        }
    }

    private fun onSessionResponse(data: UserDataWrapper?, throwable: Throwable?) {
        view?.dismissDialogs()
        // Success needs userDataEntity; the mapped user data is asserted non-null, cached, and
        // saved together with the password used for this login.
        if (data?.userDataEntity != null) {
            val userData = UserSessionMapper().map2(data)!!
            authenticationCache.setUserData(userData)
            storedUserManager.saveUser(userData, password)
            if (!storedUserManager.hasBiometricSignature()) {
                trackEvent(
                    event = "pantalla_vista",
                    value = mapOf("screenName" to "login_without_biometric")
                )
            }
            // Flags and shortcuts are updated before navigating, and the login screen is finished
            // after the main screen is opened.
            saveUserFlag("IS_USER_PROFILE_UPDATING", false)
            saveUserFlag("_user_logged_as_guest", false)
            ypfShortcutManager.updateShortcuts()
            navigateToMainActivity()
            view?.finishScreen()
            return
        }
        // Without user data the throwable is logged and the interactor logs out.
        val showErrorDialogTask = {
            LogUtils2.logException(throwable)
            interactor.logout()
        }
        showErrorDialogTask()
    }

    /**
     * Only a non-empty stored password starts a login; otherwise dialogs are dismissed. The
     * fingerprint dialog is hidden in both cases and the view is returned.
     */
    private fun restoreStoredUser(storedUser: StoredUser): SettingsView? {
        return view?.apply {
            storedUser.let {
                it.password?.takeIf { password -> password.isNotEmpty() }?.let { password ->
                    refreshView()
                    passwordSaved = true
                    this@LoginPresenter.password = password
                    // The email field falls back to the dni. The dni is sent only when the email
                    // is missing or invalid, so an email of "x" sends the dni along with "x".
                    this@LoginPresenter.email = it.email ?: it.dni
                    val hasValidEmail = !it.email.isNullOrEmpty()
                            && Validator.isValidEmail(it.email)
                    val dni = if (hasValidEmail) null else it.dni
                    loginWithCredentials(password, dni, it.email)
                } ?: dismissDialogs()
            }
            hideFingerprintDialog()
        }
    }

    private fun navigateForgottenPassword(loginContext: ArgumentsBuilder) {
        sendEvent("forget_password", loginContext)
        openScreen(R.id.action_login_to_forgottenPassword)
    }

    private fun handleManualAccess(loginContext: ArgumentsBuilder) {
        performLogin()
        sendEvent("start_session_button", loginContext)
    }

    private fun performLogin() {
        // Invalid input counts an attempt instead of calling the server.
        if (isInputValid()) {
            view?.apply {
                refreshView()
                val aux = readAlias()
                // The stored email is used only when biometrics are enabled, a stored user is
                // loaded and the email is not blank; otherwise the typed pin text is used.
                val email: String = if (isBiometricEnabled() && storedUserLoaded &&
                    !this@LoginPresenter.email.isNullOrBlank()
                ) {
                    this@LoginPresenter.email!!
                } else {
                    readPinText()
                }.also {
                    this@LoginPresenter.email = it
                }
                this@LoginPresenter.password = aux
                // Offline, no request is made and the content is shown again.
                if (networkUtils.isConnected()) {
                    loginWithCredentials(aux, null, email)
                } else {
                    showContent()
                }
            }
        } else {
            countLoginAttempt()
        }
    }

    private fun countLoginAttempt() {
        loginAttempts++
        if (loginAttempts >= 3) {
            showError()
            loginAttempts = 0
        }
    }

    private fun countInvalidPassword() {
        invalidPasswordAttempts++
        if (invalidPasswordAttempts >= 3) {
            showError()
            invalidPasswordAttempts = 0
        }
    }

    /**
     * With stack [A, B], B is popped and A is redrawn; with stack [A], the pop leaves it empty and
     * onboarding opens.
     */
    private fun goBackInAccessStack() {
        if (!backStack.isEmpty()) backStack.pop()
        if (!backStack.isEmpty()) {
            val config = backStack.peek()
            refreshAccessState(config)
        } else {
            navigateToOnboarding()
        }
    }

    private fun navigateToOnboarding() {
        openScreen(R.id.action_login_to_Onboarding)
    }

    private fun openHelp() {
        openScreen(
            R.id.help_from_login,
            ArgumentsBuilder()
                .putInt("START_DESTINATION_ID", R.id.helpMenuScreen)
        )
    }

    private fun navigateToMainActivity() {
        // Forwards NOTIFICATIONS_KEY_TAG from the view's navigation events; it is null when there
        // is no view.
        openScreen(
            R.id.login_to_mainActivity, ArgumentsBuilder().putSerializable(
                "NOTIFICATIONS_KEY_TAG", view?.navigationEvents
                    ?.getLong("NOTIFICATIONS_KEY_TAG")
            )
        )
    }

    private fun biometricPromptError(throwable: Throwable) {
        view?.apply {
            // Only a BiometricException is handled: error code 0 sends an event and goes back, and
            // any such exception hides the fingerprint dialog. Other errors are ignored.
            if (throwable is BiometricException) {
                if (throwable.errorCode == 0) {
                    sendEvent(
                        "to_many_attempts_biometrics",
                        ArgumentsBuilder()
                            .putString("origin_screen", "sign_in_screen")
                    )
                    onBack()
                }
                hideFingerprintDialog()
            }
        }
    }

    private fun showErrorDialog(error: LoginError) {
        openScreen(
            R.id.login_to_fullScreenErrorDialog,
            ArgumentsBuilder().putParcelable(LoginError.errorWrapperTag, error)
        )
    }

    private fun showError() {
        showErrorDialog(NewLoginError.instance)
    }

    private fun onUserAccountBlocked() {
        showErrorDialog(UnconfirmedMailError.instance)
    }

    private fun onSignUpRequired() {
        // The error carries a callback that opens sign-up.
        val error = NonexistentUserError { goToSignUp() }
        showErrorDialog(error)
    }

    private fun goToSignUp() {
        openScreen(R.id.signUpManagerActivity)
    }

    private fun showDeviceVerificationDialog(userEmail: String) {
        // A second call returns early while a dialog is open. With no view no dialog is built and
        // the flag stays false.
        if (verificationDialogShowing) return
        val dialog = view?.let {
            DeviceVerificationDialogWrapper(
                dialogTitle = getStringResource(R.string.login_device_verification_dialog_title),
                dialogDescription = getFormattedString(
                    R.string.login_device_verification_dialog_description,
                    userEmail
                ),
                deviceSerial = deviceUtils.getDeviceInfo().serial,
                origin = 1,
                loginData = LoginRq(
                    channel = "Mobile",
                    email = email,
                    authentication = password
                )
            )
        }
        dialog?.let {
            verificationDialogShowing = true
            view?.showOptions(dialog)
        }
    }

}
