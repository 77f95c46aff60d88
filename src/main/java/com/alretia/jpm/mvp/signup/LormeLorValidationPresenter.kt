/*
 * Drives a sign-up identity-proof screen that takes one of two paths, chosen by a feature flag
 * read on each start. On the flagged path, onResume registers onResult with the SignUpNavigator. A
 * button click attaches the view to the ProofUploader, and a result with request code 1 and
 * RESULT_OK sends the stored request data and a formatted version string to VerifyIdentityUseCase,
 * whose callback handleVuResult shows success or routes errors. On the other path, clicks only
 * write a marker into the item from getPlayerItem(-1) and return to the intro. The request data
 * and retry flag come from the view's navigation arguments in onStart, so onStart must run before
 * any result for the data to be set.
 */
package com.alretia.jpm.mvp.signup

import android.app.Activity
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.identity.IdentityVerifierDM as IdentityVerifierResult
import app.identity.ProofCodeException
import app.identity.ProofUploader
import app.identity.VerifyIdentityUseCase
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.UserBlockedError
import com.alretia.data.model.registeruser.userdata.UserLormeLorData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.RxUtils
import items.CameraConfig
import javax.inject.Inject

class LormeLorValidationPresenter @Inject constructor(
    private val useCase: VerifyIdentityUseCase,
    private val signUpManager: SignUpNavigator,
    private val identityVerifier: ProofUploader
) : BasePresenter<ProofOfLifeView>() {

    /**
     * Filled from the navigation arguments in onStart and passed as-is to verifyIdentity, so it
     * stays null if the key is absent.
     */
    private var lormeLorData: UserLormeLorData? = null
    private var isVuValidation: Boolean = false
    private var isRenaperRetry = false

    /**
     * Built on first access only, then reused by every later onStart.
     */
    private val cameraConfig = lazy { CameraConfig() }

    private val cameraConfigValue: CameraConfig
        get() = cameraConfig.value

    override fun onStart() {
        // Re-read on every start, so a flag change takes effect at the next onStart.
        isVuValidation = hasPreference(FeatureFlag.IS_VU_VALIDATION_ACTIVE)

        if (isVuValidation) {
            identityVerifier.release()
        }

        view?.let { lormeLorView ->
            val args = lormeLorView.getNavigationEvents()
            lormeLorData = args.getParcelable(KEY_REQUEST)
            // A missing key casts to null and falls back to the current value, so an earlier retry
            // state survives a start without the argument.
            isRenaperRetry = (args.getSerializable(KEY_RETRY) as Boolean?) ?: isRenaperRetry

            val config = cameraConfigValue.buildSteps(isVuValidation)
            lormeLorView.showLormeLorSteps(config)

            val titleResId: Int
            val btnResId: Int

            if (isVuValidation) {
                titleResId = R.string.vu_validation_indication_title
                btnResId = R.string.vu_validation_indication_btn_text
            } else {
                titleResId = R.string.renaper_take_picture
                // Only the non-flagged path varies the button: for example, a retry start shows
                // renaper_another_picture instead of understood.
                btnResId = if (isRenaperRetry) R.string.renaper_another_picture else R.string.understood
            }

            lormeLorView.showLormeLorStatus(
                getStringResource(titleResId),
                getStringResource(btnResId),
                isRenaperRetry
            )

        }
    }

    override fun onResume() {
        super.onResume()

        if (isVuValidation) {
            // Registered again on each resume; results then reach onResult only on the flagged
            // path.
            signUpManager.navigateToResult { requestCode, resultCode, args -> onResult(requestCode, resultCode, args) }
        }
    }

    override fun onViewClicked(viewId: Int) {
        view?.let {
            when (viewId) {
                // Closing the toast hides the error and passes an empty message.
                R.id.btn_close_toast -> it.showLormeLorError(false, "")
                R.id.btn_understood -> {
                    if (isVuValidation) {
                        sendEvent("proof_life_indication_understood")
                        startVuValidation()
                    } else {
                        handleDismiss(false)
                    }
                }
                R.id.ibClose -> handleDismiss(true)
                R.id.btn_back -> handleDismiss(null)
            }
        }
    }

    /**
     * true writes the close-retry marker, false writes a RenaperValidationCamera with the current
     * retry flag, and null (back button) writes nothing; every case then shows the intro.
     */
    private fun handleDismiss(closeRetry: Boolean?) {
        closeRetry?.let { close ->
            getPlayerItem(-1)?.apply {
                if (close) {
                    set(KEY_CLOSE_RETRY, true)
                } else {
                    set(KEY_UNDERSTOOD, RenaperValidationCamera(isRenaperRetry))
                }
            }
        }

        view?.let { it.showLormeLorIntro() }
    }

    private fun onResult(requestCode: Int, resultCode: Int, args: Arguments?) {
        // Missing arguments count as an SDK error even when the codes report success.
        if (args == null) {
            showSdkError()
            return
        }
        when {
            // Any other request and result code pair falls through to the SDK error.
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                // Stays enabled while verification runs; handleVuResult disables it again when the
                // callback arrives.
                view?.let { it.setLormeLorEnabled(true) }

                val version = AppUtils.formatVersionString(
                    this@LormeLorValidationPresenter.getUserString("ENVIRONMENT"),
                    this@LormeLorValidationPresenter.getStringResource(R.string.login_version_lbl)
                )

                // The callback may carry a result, an error or both, and handleVuResult handles
                // each one separately.
                useCase.verifyIdentity(lormeLorData, version) { result, error -> handleVuResult(result as IdentityVerifierResult?, error) }

            }
            else -> showSdkError()
        }
    }

    private fun handleVuResult(result: IdentityVerifierResult?, error: Throwable?) {
        view?.let { lormeLorView ->
            lormeLorView.setLormeLorEnabled(false)
            result?.let {
                if (it.identical) {
                    lormeLorView.showLormeLorSuccess()
                    // The 2500 ms delay keeps the success state on screen before notifySuccess
                    // stores the id and returns to the intro.
                    RxUtils.scheduleMillis(2500) {
                        notifySuccess(it, lormeLorView)
                    }
                } else {
                    showSdkError()
                }
            }
            // If the callback carries both a result and an error, both branches run.
            error?.let {
                if (error is ProofCodeException) {
                    when (error.code) {
                        // Codes 1001 and 2010 mark the navigator as blocked and open the blocked
                        // modal, and return@let skips the generic error; other codes and other
                        // exception types show it.
                        ERROR_USER_BLOCKED_BACKEND,
                        ERROR_DEVICE_NOT_VALID -> {
                            signUpManager.navigateToError(SignUpErrorType.USER_BLOCKED)
                            openScreen(
                                R.id.action_indications_to_genericNewModal,
                                args = ArgumentsBuilder().putParcelable(
                                    "INFO_ERROR",
                                    UserBlockedError
                                )
                            )
                            return@let
                        }
                        else -> {
                            /* no_op */
                        }
                    }
                }
                showSdkError()
            }
        }
    }

    private fun notifySuccess(
        result: IdentityVerifierResult,
        lormeLorView: ProofOfLifeView
    ) {
        // If the item at -1 is null, nothing is stored, but the intro is still shown.
        getPlayerItem(-1)?.set(KEY_SUCCESS, result.loguinGuid)
        lormeLorView.showLormeLorIntro()
    }

    private fun showSdkError() {
        view?.let {
            it.showLormeLorError(true, getStringResource(R.string.vu_sdk_error_title))
        }
        // The event is sent even when no view is attached.
        sendEvent("error_proof_life_sdk")
    }

    private fun startVuValidation() {
        view?.let {
            // Attaching starts verification, whose outcome arrives through the onResult callback
            // registered in onResume.
            identityVerifier.attachView(it)
        }
    }

    companion object {
        private const val ERROR_USER_BLOCKED_BACKEND = 1001
        private const val ERROR_DEVICE_NOT_VALID = 2010
        private const val KEY_CLOSE_RETRY = "IS_CLOSE_RETRY"
        private const val KEY_REQUEST = "REQUEST_VU_ENROLLMENT"
        private const val KEY_SUCCESS = "PROOF_LIFE_SUCCESS"
        private const val KEY_RETRY = "RENAPER_INDICATIONS_DIALOG_TAG"
        private const val KEY_UNDERSTOOD = "IS_UNDERSTOOD"
    }
}
