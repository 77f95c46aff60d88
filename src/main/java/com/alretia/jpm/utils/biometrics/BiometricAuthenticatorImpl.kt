/*
 * Decides whether the user can unlock with a biometric or the device credential, runs that check
 * as a Completable, and limits how often an enrollment modal is offered. createPrompt stores the
 * subscriber in observer, then routes either to a BiometricPrompt or to the keyguard's
 * confirm-credential screen. Results come back through authCallback, or through setPromptStyle for
 * the keyguard activity result, and each flow ends in completeObserver or notifyError. Success
 * saves a marker through StoredUserManager, which is also what isEnrolled reads. observer and
 * currentHost are shared mutable fields, so only the latest prompt is tracked.
 */
package com.alretia.jpm.utils.biometrics

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo.Builder
import app.analytics.AnalyticsTracker
import app.arguments.ArgumentsBuilder
import app.build.FloatConfigKey
import app.build.FloatConfigKey.FREQUENCY_BIOMETRIC_BANNER_1
import app.build.FloatConfigKey.FREQUENCY_BIOMETRIC_BANNER_2
import app.build.FloatConfigKey.FREQUENCY_BIOMETRIC_BANNER_SHIFT_TIME
import app.device.capability.DeviceLimits
import app.environment.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.AuthenticatorType.ALL
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus.DEVICE_UNLOCKED
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus.ENROLLED
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus.ERROR_UNSUPPORTED
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus.NONE_ENROLLED
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import io.reactivex.Completable
import io.reactivex.CompletableObserver as SessionListener
import ixradex.observeOnMain
import session.StoredUserManager
import java.security.SignatureException
import java.util.concurrent.Executors
import javax.inject.Inject

class BiometricAuthenticatorImpl @Inject constructor(
    private val context: Context,
    private val storedUserManager: StoredUserManager,
    private val analyticsManager: AnalyticsTracker,
    private val sessionManger: SessionManager,
    private val biometricManager: DeviceLimits
) :
    BiometricAuthenticator {

    /**
     * Lets the API 30+ prompt accept either a strong biometric or the device PIN, pattern or
     * password; the legacy prompt uses BIOMETRIC_STRONG alone.
     */
    private val allowedAuthenticators = DEVICE_CREDENTIAL or BIOMETRIC_STRONG
    private var authenticatorType = ALL
    private var labelProvider: BiometricLabelProvider = AuthenticationTitlePrompt()
    /**
     * Type 2 is the same type toBiometricError gives prompt errors it does not otherwise classify.
     */
    private val signatureUnavailableError by lazy { BiometricException("Signature UNAVAILABLE", 2) }
    private val viewUnavailableError by lazy { BiometricException("View UNAVAILABLE", 2) }
    /**
     * Set only in startCredentialConfirm so that releaseHost can call finishView on it after the
     * keyguard result.
     */
    private var currentHost: BaseView? = null
    /**
     * The most recent subscriber; a new createPrompt subscription replaces it, so earlier
     * subscribers get no further events.
     */
    private var observer: SessionListener? = null

    private val keyguardManager: KeyguardManager by lazy { context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }
    private val signatureProvider: BiometricKeySigner by lazy { BiometricKeySigner() }
    private val promptExecutor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Only DEVICE_UNLOCKED and ERROR_UNSUPPORTED from canAuthenticate are checked again against
     * the keyguard. A secure device then reports ENROLLED or NONE_ENROLLED by the stored marker,
     * and an insecure one reports DEVICE_UNLOCKED, so a device with a PIN but no usable biometric
     * still counts for credential unlock.
     */
    override fun getStatus(): BiometricStatus {
        val status = canAuthenticate()

        return if (status != DEVICE_UNLOCKED && status != ERROR_UNSUPPORTED) {
            status
        } else {
            if (isDeviceSecure2()) {
                if (isEnrolled()) {
                    return ENROLLED
                } else {
                    return NONE_ENROLLED;
                }
            } else {
                return DEVICE_UNLOCKED;
            }
        }
    }

    /**
     * Maps the DeviceLimits result code: BIOMETRIC_SUCCESS splits on whether a marker is stored,
     * 11 gives DEVICE_UNLOCKED, and any other code gives ERROR_UNSUPPORTED.
     */
    private fun canAuthenticate(): BiometricStatus {
        val canAuthenticate = biometricManager.canAuthenticate()
        LogUtils2.logDebug("AuthenticationManagerImp canAuthenticate STATE: $canAuthenticate")
        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> if (isEnrolled()) {
                ENROLLED
            } else {
                NONE_ENROLLED
            }
            11 -> DEVICE_UNLOCKED
            else -> ERROR_UNSUPPORTED
        }
    }

    private fun isDeviceSecure2(): Boolean {
        return keyguardManager.isDeviceSecure
    }

    /**
     * Reads the marker that the success paths in this class save and that removeBiometricSignature
     * replaces.
     */
    private fun isEnrolled() = storedUserManager.hasBiometricSignature()

    private fun getPromptLabel(): String {
        return resolveString(labelProvider.getLabelResId())
    }

    fun resolveString(string: Int): String {
        return context.resources.getString(string)
    }

    /**
     * Nothing runs until subscription, and each subscription checks the status again. Either
     * biometric status goes to BiometricPrompt. Otherwise a secure device falls back to the
     * confirm-credential screen and an insecure one errors at once.
     */
    override fun createPrompt(host: BaseView): Completable {
        return object : Completable() {
            override fun subscribeActual(observer: SessionListener) {
                this@BiometricAuthenticatorImpl.observer = observer
                val status = canAuthenticate()
                if (status == NONE_ENROLLED || status == ENROLLED) {
                    startAuthentication(host)
                } else if (isDeviceSecure2()) {
                    startCredentialConfirm(host)
                } else {
                    notifyError(signatureUnavailableError)
                }
            }
        }.observeOnMain()
    }

    /**
     * A true result also stamps the last-shown time, so each true counts as one showing. Later
     * calls return true once the minutes since the last showing exceed the configured frequency:
     * last shown at minute 1000, now 1200 and frequency 120 give 200 > 120, so true, and last
     * becomes 1200. Any status other than NONE_ENROLLED gives false.
     */
    override fun isAvailable(): Boolean {
        if (getStatus() == NONE_ENROLLED) {
            // A stored time of zero or less means no first showing is recorded; both stamps then
            // get the same minute.
            if (getFirstShownTime() <= 0) {
                val now = currentMinutes()
                storeTimestamp(
                    BIOMETRIC_MODAL_FIRST_TIME_SHOWN,
                    now
                )
                storeTimestamp(
                    BIOMETRIC_MODAL_LAST_TIME_SHOWN,
                    now
                )
                return true
            } else if (elapsedMinutesSince(BIOMETRIC_MODAL_LAST_TIME_SHOWN) >
                sessionManger.getConfigStore().getScore(getBannerFrequency())
            ) {
                storeTimestamp(
                    BIOMETRIC_MODAL_LAST_TIME_SHOWN,
                    currentMinutes()
                )
                return true
            }
        }
        return false
    }

    override fun removeBiometricSignature() {
        storedUserManager.saveBiometricSignature("", null)
    }

    private fun getFirstShownTime(): Long = sessionManger.getLongPref(BIOMETRIC_MODAL_FIRST_TIME_SHOWN)

    private fun elapsedMinutesSince(key: String): Long = currentMinutes() - sessionManger.getLongPref(key)

    /**
     * Whole minutes since the Unix epoch, the unit of every stamp stored under the two modal keys.
     */
    private fun currentMinutes(): Long = System.currentTimeMillis() / 1000 / 60

    private fun storeTimestamp(key: String, time: Long) {
        sessionManger.putLongPref(key, time)
    }

    // Picks the banner frequency depending on how long ago the modal was first shown
    private fun getBannerFrequency(): FloatConfigKey {
        // Within the shift time, counted in minutes since the first showing, the first frequency
        // applies and after it the second. For example, a shift of 10080 with 500 minutes elapsed
        // picks BANNER_1.
        val firstDate = sessionManger.getConfigStore()
        return if (elapsedMinutesSince(BIOMETRIC_MODAL_FIRST_TIME_SHOWN)
            <= firstDate.getScore(FREQUENCY_BIOMETRIC_BANNER_SHIFT_TIME)
        ) {
            FREQUENCY_BIOMETRIC_BANNER_1
        } else {
            FREQUENCY_BIOMETRIC_BANNER_2
        }
    }

    /**
     * Opens system settings rather than a prompt: fingerprint enrollment on API 28+ and security
     * settings below. If the first launch throws, for example because no activity handles the
     * enroll action, security settings is opened instead. A host with no context does nothing.
     */
    override fun showPrompt(host: BaseView) {
        getActivityContext(host)?.let { hostActivity ->
            // This prompts the user to enroll fingerprints
            val enrollIntent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            val loadSecure = Intent(Settings.ACTION_SECURITY_SETTINGS)

            val startActivity = { intent: Intent -> hostActivity.startActivity(intent) }
            try {
                startActivity(
                    if (VERSION.SDK_INT < VERSION_CODES.P) {
                        loadSecure
                    } else {
                        enrollIntent
                    }
                )
            } catch (e: Exception) {
                LogUtils2.logException(e)
                startActivity(loadSecure)
            }
        }
    }

    /**
     * Handles the confirm-credential activity result and ignores other request codes. The host is
     * finished 500 ms later on either outcome. RESULT_OK saves a keyguard marker before
     * completing, so later isEnrolled checks pass.
     */
    override fun setPromptStyle(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            CONFIRM_API_23_CREDENTIAL -> {
                releaseHostDelayed()
                if (resultCode == Activity.RESULT_OK) {
                    storedUserManager.saveBiometricSignature("ENROLLED_BY_KEYGUARD_MANAGER", null)
                    completeObserver()
                } else {
                    // Type 3 matches what toBiometricError gives a cancelled prompt.
                    notifyError(BiometricException("Failed to Unlock the app", 3))
                }
            }
        }
    }

    /**
     * currentHost is set before launching so that setPromptStyle can release it. Only activity and
     * fragment hosts can receive the result, and any other host fails the observer. Only the title
     * is set; the description is empty.
     */
    private fun startCredentialConfirm(host: BaseView) {
        try {
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(getPromptLabel(), "")
            currentHost = host
            when (host) {
                is BaseMvpActivity -> host.startActivityForResult(intent, CONFIRM_API_23_CREDENTIAL)
                is BaseMvpFragment<*> -> host.startActivityForResult(intent, CONFIRM_API_23_CREDENTIAL)
                else -> notifyError(viewUnavailableError)
            }
        } catch (e: Exception) {
            notifyError(e)
        }
    }

    private fun releaseHostDelayed() {
        RxUtils.scheduleMillis(500) {
            releaseHost()
        }
    }

    /**
     * Clearing after finishView makes a second release do nothing.
     */
    private fun releaseHost() {
        currentHost?.finishView()
        currentHost = null
    }

    /**
     * API 30 and up use the prompt that also accepts the device credential and may carry a
     * signature; earlier versions use a biometric-only prompt.
     */
    fun startAuthentication(host: BaseView) {
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            showPromptWithCrypto(host)
        } else {
            showLegacyPrompt(host)
        }
    }

    /**
     * A fragment's context can be null, for example when it is detached.
     */
    fun getActivityContext(host: BaseView): Context? {
        return when (host) {
            is BaseMvpActivity -> host
            is BaseMvpFragment<*> -> host.context
            else -> null
        }
    }

    private fun showPromptWithCrypto(host: BaseView) {
        try {
            val promptInfo = Builder()
                .setTitle(getPromptLabel())
                .setAllowedAuthenticators(allowedAuthenticators)
                .build()
            val biometricPrompt = createBiometricPrompt(host)
            if (biometricPrompt != null) {
                // When prepareSignature returns a Signature, the prompt is bound to it as a
                // CryptoObject; otherwise a plain prompt runs.
                val signature = signatureProvider.prepareSignature()
                if (signature != null && VERSION.SDK_INT >= VERSION_CODES.R) {
                    biometricPrompt.authenticate(
                        promptInfo,
                        BiometricPrompt.CryptoObject(signature)
                    )
                } else {
                    biometricPrompt.authenticate(
                        promptInfo
                    )
                }
            } else {
                notifyError(viewUnavailableError)
            }
        } catch (e: Exception) {
            // Failures while building or showing the prompt are logged, sent to Crashlytics and
            // analytics, then passed to the observer.
            LogUtils2.logInfo(e.message)
            FirebaseCrashlytics.getInstance()
                .log(e.message ?: "biometric_error: $e")
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            analyticsManager.trackEvent(
                BIOMETRIC_ERROR,
                ArgumentsBuilder().putString(BIOMETRIC_ERROR_MESSAGE, e.message)
            )
            notifyError(e)
        }
    }

    private fun notifyError(e: Exception) {
        observer?.onError(e)
    }

    private fun createBiometricPrompt(host: BaseView): BiometricPrompt? {
        // All prompts share one single-thread executor, so authCallback runs on that thread, not
        // the main one.
        val executor = promptExecutor
        return when (host) {
            is BaseMvpActivity -> BiometricPrompt(host, executor, authCallback)
            is BaseMvpFragment<*> -> BiometricPrompt(host, executor, authCallback)
            else -> null
        }
    }

    private fun showLegacyPrompt(host: BaseView) {
        try {
            // Without DEVICE_CREDENTIAL the androidx builder requires a negative button text,
            // hence the cancel label.
            val promptInfo = Builder()
                .setTitle(getPromptLabel())
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .setNegativeButtonText(context.resources.getText(R.string.cancel))
                .build()

            // authenticate returns Unit, so the elvis branch runs only when no prompt could be
            // built for the host.
            createBiometricPrompt(host)?.authenticate(promptInfo)
                ?: notifyError(viewUnavailableError)
        } catch (e: Exception) {
            LogUtils2.logInfo(e.message)
            FirebaseCrashlytics.getInstance()
                .log(e.message ?: "biometric_error: $e")
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            analyticsManager.trackEvent(
                BIOMETRIC_ERROR,
                ArgumentsBuilder().putString(BIOMETRIC_ERROR_MESSAGE, e.message)
            )
            notifyError(e)
        }
    }

    /**
     * Runs on promptExecutor's thread. Errors become a BiometricException through
     * toBiometricError. On success, completion depends on saveBiometricSignature invoking
     * errorHandler. onAuthenticationFailed is not overridden, so rejected attempts emit nothing to
     * the observer.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            LogUtils2.logDebug("ERROR: $errorCode $errString")
            notifyError(errString.toString().toBiometricError(errorCode))
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            try {
                val signature = "ENROLLED_BY_BIOMETRIC_MANAGER".toByteArray()
                // Base64 with URL_SAFE but without NO_WRAP also appends a line break to the
                // encoded text.
                val value = Base64.encodeToString(signature, Base64.URL_SAFE)
                storedUserManager.saveBiometricSignature(value, ::errorHandler)
            } catch (e: SignatureException) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
                notifyError(BiometricException(e.message ?: "Signature UNAVAILABLE", 2))
            }
        }
    }

    private fun completeObserver() {
        observer?.onComplete()
    }

    /**
     * Completes the observer whatever the message; a non-null throwable is only recorded to
     * Crashlytics and is not passed on as an error.
     */
    private fun errorHandler(e: String, t: Throwable?) {
        completeObserver()
        t?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Maps lockout and permanent lockout to 0, the negative button to 1 and ERROR_CANCELED to 3;
     * anything else gets 2. For example, ERROR_USER_CANCELED is a different code from
     * ERROR_CANCELED and so becomes 2.
     */
    private fun String.toBiometricError(errorCode: Int): BiometricException {
        val errorType = when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> 3
            BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> 0
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> 1
            else -> 2
        }

        return BiometricException(this, errorType)
    }

    companion object {
        /**
         * Preference keys for the minute stamps that isAvailable reads and writes.
         */
        private const val BIOMETRIC_MODAL_FIRST_TIME_SHOWN = "BIOMETRIC_MODAL_FIRST_TIME_SHOWN"
        private const val BIOMETRIC_MODAL_LAST_TIME_SHOWN = "BIOMETRIC_MODAL_LAST_TIME_SHOWN"
        /**
         * Request code that routes the keyguard activity result to setPromptStyle.
         */
        private const val CONFIRM_API_23_CREDENTIAL = 2011
        private const val BIOMETRIC_ERROR = "biometric_error"
        private const val BIOMETRIC_ERROR_MESSAGE = "biometric_error_message"
    }
}
