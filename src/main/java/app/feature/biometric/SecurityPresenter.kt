package app.feature.biometric

import app.arguments.Arguments
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.sendEvent
import app.player.trackEvent
import authstate.AuthState
import authstate.AuthStateAuthenticate
import authstate.AuthStateEnroll
import authstate.AuthStateEnrolled
import authstate.AuthStateGenerateKey
import authstate.AuthStateKeyReady
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import wallet.FlowManager

class SecurityPresenter @Inject constructor(private val manager: FlowManager, private val authManager: BiometricAuthenticator) : BasePresenter<BiometricView>() {

    private var subscription: Disposable? = null
    /**
     * Starts in GenerateKey, so the first button press generates the key before any status has
     * been read.
     */
    private var authState: AuthState = AuthStateGenerateKey()
    private var keyGenerated = false

    /**
     * Runs the step that belongs to the given biometric state.
     * @param newAuthState current biometric factor status.
     */
    private fun handleAuthStatus(newAuthState: AuthState) {
        // Every state other than GenerateKey and Authenticate, including Enroll and KeyReady,
        // continues the flow.
        when (newAuthState) {
            is AuthStateGenerateKey -> generateKey()
            is AuthStateAuthenticate -> startBiometricAuth()
            else -> onFactorActivatedContinue()
        }
    }

    /**
     * Starts the biometric authentication prompt.
     */
    private fun startBiometricAuth() {
        sendEvent("activate_security_dec_account_creation")
        // Kept so the prompt subscription can be disposed when the view is destroyed.
        subscription = authManager.createPrompt(view).subscribe {
            onAuthSuccess()
        }
    }

    /**
     * Updates the state and the view messages when the biometric status changed.
     */
    private fun refreshStatus() {
        val newAuthState = mapStatus(authManager.getStatus())
        // The view is redrawn only when the mapped state differs, by equals, from the stored one.
        if (newAuthState != authState) {
            authState = newAuthState
            showStatus(authState)
        }
    }

    /**
     * Marks the key as generated and shows the biometric prompt.
     */
    private fun generateKey() {
        keyGenerated = true
        authManager.showPrompt(view)
        sendEvent("generate_security_dec_account_creation")
    }

    /**
     * Final call for this process. Moves the flow on to the next step.
     */
    private fun onFactorActivatedContinue() {
        sendEvent("dec_factor_activated_modal_continue")
        manager.continueFlow()
    }

    /**
     * Executed when authentication process ends successfully.
     * Refreshes the view and checks the status again after a second.
     */
    private fun onAuthSuccess() {
        view?.refreshView()
        RxUtils.scheduleSeconds(1) {
            refreshAndUpdateView()
        }
    }

    private fun refreshAndUpdateView() {
        refreshStatus()
        view?.dismissDialogs()
    }

    /**
     * Maps current device state to avoid managing a big list of use cases against manager status.
     * @param mgStatus result from current biometric lib auth status (BiometricAuthenticator).
     * @return state to use internally in this module.
     */
    private fun mapStatus(mgStatus: BiometricAuthenticator.BiometricStatus): AuthState {
        // DEVICE_UNLOCKED and ERROR_UNSUPPORTED both lead back to key generation. This when is an
        // expression with no else, so every new status must be mapped here.
        return when (mgStatus) {
            BiometricAuthenticator.BiometricStatus.DEVICE_UNLOCKED -> AuthStateGenerateKey()
            // With no biometrics enrolled, the state depends on whether this presenter already
            // generated the key: Enroll after generateKey, KeyReady before it.
            BiometricAuthenticator.BiometricStatus.NONE_ENROLLED -> if (keyGenerated) {
                AuthStateEnroll()
            } else {
                AuthStateKeyReady()
            }
            BiometricAuthenticator.BiometricStatus.ERROR_UNSUPPORTED -> AuthStateGenerateKey()
            BiometricAuthenticator.BiometricStatus.ENROLLED -> AuthStateEnrolled()
        }
    }

    /**
     * Sets current authentication status to view.
     * @param authState  current authentication state
     */
    private fun showStatus(authState: AuthState) {
        val sts = getStringResource(authState.messageRes())
        val description = getStringResource(authState.subtitleRes())
        val hdr = getStringResource(authState.titleRes())
        renderState(authState.attemptsCount(), sts, description, hdr)
    }

    /**
     * Updates screen labels.
     * @param attempts   attempts count of the current state.
     * @param status     current device status to inform user.
     * @param message    current action to do, to complete process and continue.
     * @param title      screen main title.
     */
    private fun renderState(attempts: Int, status: String, message: String, title: String) =
            view?.let {
                it.showAttempts(attempts)
                it.showMessage(status)
                it.setSubtitle(message)
                it.setTitle(title)
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes reach the authenticator after the base handling.
        authManager.setPromptStyle(requestCode, resultCode)
    }

    override fun onResume() {
        refreshStatus()
    }

    override fun onDestroyView2() {
        super.onDestroyView2()
        subscription?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    override fun onViewClicked(code: Int) {
        // The code is a view id. btnAction runs the step for the current state, and ibClose logs
        // the exit and leaves the flow when one is active.
        when (code) {
            R.id.btnAction -> {
                handleAuthStatus(authState)
            }
            R.id.ibClose -> {
                trackEvent("pantalla_vista", mapOf("screenName" to "dinero_cuenta_exit"))
                if (manager.isFlowActive()) manager.exitFlow()
                else isPlayerVisible()
            }
        }
    }
}
