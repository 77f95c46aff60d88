/*
 * Chooses at start between a biometric prompt and a token check, driven by the
 * AUTHENTICATION_ENABLED flag in the view's navigation arguments. With the flag set and a
 * biometric enrolled, it prompts at once. With the flag unset or no arguments, it validates the
 * token when connected and otherwise just shows the content. A validated login is saved and then
 * also goes to the prompt. A prompt success finishes the screen, while a prompt failure logs out,
 * clears shortcuts and calls openNotificationsById on helper.
 */
package login3

import app.analytics.AnalyticsTracker
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import authentication.ValidateTokenUseCase
import com.alretia.data.model.login.UserLogin
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import app.device.DeviceUtils
import app.errors2.isErrorCode1412
import app.player.hasPreference
import app.build.FeatureFlag
import javax.inject.Inject
import app.network2.ConnectivityChecker
import shortcuts.ShortcutManager

class BiometricLoginPresenter @Inject constructor(
    private val refreshTokenUseCase: ValidateTokenUseCase, private val networkUtils: ConnectivityChecker, private val ypfShortcutManager: ShortcutManager
    , private val authenticationManager: BiometricAuthenticator, private val analyticsManager: AnalyticsTracker, private val deviceUtils: DeviceUtils
    ) : BasePresenter<LoginView>() {
    private var authenticationEnabled = false

    /**
     * Lazy, so the enrollment status is read on first use and kept for the presenter's life.
     */
    private val biometricEnrolled by lazy {
        authenticationManager.status == BiometricAuthenticator.BiometricStatus.ENROLLED

    }

    init {
        setDomainBase(refreshTokenUseCase)
    }

    override fun onStart() {
        val view = super.view

        view?.let {
            val args = it.navigationEvents
            args?.let {arguments ->
                authenticationEnabled = arguments.getBoolean("AUTHENTICATION_ENABLED")
                // When the flag is set but nothing is enrolled, only the disabled event is
                // tracked: no validation runs and showContent is not called.
                if(authenticationEnabled){
                    if(biometricEnrolled){
                        //activar autenticacon biometrica
                        startBiometricAuth(view)
                        trackEvent("cyber_track_access_enabled")
                    }else{
                        //continuar en el login
                        trackEvent("cyber_track_access_disabled")
                    }
                }else{
                    if(networkUtils.isConnected()){
                        refreshTokenUseCase.validate { data, error ->  onLoginResult(data as UserLogin?, error) }
                    }else{
                        it.showContent()
                    }
                }
            } ?: run {
                // Without arguments, continue as when authentication is disabled
                if(networkUtils.isConnected()){
                    refreshTokenUseCase.validate { data, error ->  onLoginResult(data as UserLogin?, error) }
                }else{
                    it.showContent()
                }

            }
        }
    }

    /**
     * Forwards the raw request and result codes to the authenticator; data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        authenticationManager.setPromptStyle(requestCode, resultCode)
    }

    override fun onHostDestroyed() {
        analyticsTracker.showLoading();
    }

    /**
     * Data and error are handled independently, so if both arrive the prompt starts and the error
     * path also runs.
     */
    private fun onLoginResult(data: UserLogin?, error: Throwable?) {
        data?.let {
            analyticsTracker.saveUser(data)
            val view = super.view
            view?.let {
                startBiometricAuth(it)
            }
        }

        error?.let { _ ->
            if (isDniValidationSuspicious(error)) {
                val view = super.view
                view?.let {
                    showRetryPrompt(it)
                }
            } else {
                interactor.clearSession()
            }
        }
    }

    private fun isDniValidationSuspicious(error: Throwable) =
        error.isErrorCode1412() &&
                hasPreference(this@BiometricLoginPresenter, FeatureFlag.DNI_VALIDATION_SUSPICIOUS)

    private fun showRetryPrompt(view: LoginView) {
        view.showIdentityDniDialog { runLogout() }
    }

    private fun runLogout() {
        logoutAndRedirect()
    }

    private fun logoutAndRedirect(){
        interactor.logout()
        ypfShortcutManager.clear()
        // Skipped when helper is null, after logout and shortcut clearing have already run.
        helper?.openNotificationsById(2, -1L)
    }

    private fun startBiometricAuth(screen: BaseView?){
        // Success calls finishScreen. Any prompt failure logs the user out.
        refreshTokenUseCase.add(authenticationManager.createPrompt(screen).subscribe({
            dismissView()
        }) {
            onBiometricError(it)
        })
    }

    private fun dismissView() {
        val view = super.view
        view?.let {
            it.finishScreen()
        }
    }

    private fun onBiometricError(e: Throwable?) {
        // A null error logs the message as null; the logout still follows.
        LogUtils2.logInfo("Biometric failed! ${e?.message}");
        runLogout()
    }

    private fun trackEvent(event: String) {
        val userInfo = interactor.loginData

        // A missing login or email is sent as an empty string.
        analyticsManager.trackEvent(event, ArgumentsBuilder().
        putString("cyber_track_user", userInfo?.email ?: "").putString("cyber_track_device", deviceUtils.getDeviceInfo().uuid)
        );

    }



}
