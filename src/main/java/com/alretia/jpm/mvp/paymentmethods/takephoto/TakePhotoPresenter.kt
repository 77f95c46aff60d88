/*
 * Runs an identity photo step. It gets camera permission, takes and crops a photo, and sends the
 * photo base64-encoded with the user's dni and the flow's payment method for validation. It then
 * polls a verification call with the returned tcn until that call succeeds, fails or runs out of
 * attempts. Android callbacks come back through onRequestPermissionsResult and onActivityResult,
 * so onUnderstood must set photoUri before the camera result arrives, and the camera result comes
 * before the crop result. validationAttempts is shared across the polling chain, and flowManager's
 * loading flag is turned on before network calls and off on each end state.
 */
package com.alretia.jpm.mvp.paymentmethods.takephoto

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri

import subtitle.NavAnimations
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.registeruser.RenaperValidationData
import com.alretia.data.model.signup.RenaperTcnRs
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.ui.feedback.FullScreenError
import items.CameraConfig
import javax.inject.Inject
import app.model.fieldstate.DefaultFieldState
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.player.getStringResource
import app.player.trackEvent
import app.model3.ItemState
import register.RegisterUserUseCase
import wallet.FlowManager

class TakePhotoPresenter @Inject constructor(
    private val useCase: RegisterUserUseCase,
    private val networkUtils: ConnectivityChecker,
    private val permissionsManager: PermissionsManager,
    private val flowManager: FlowManager,
) : BasePresenter<TakePhotoView>() {

    /**
     * Created on first use in onStart, where buildSteps(false) supplies the photos shown.
     */
    private val flow by lazy { CameraConfig() }
    /**
     * Set when the camera launches and read when it returns; if it is still null, cropping is
     * skipped without notice.
     */
    private var photoUri: Uri? = null
    /**
     * Counts verification requests in the current polling chain and is reset only when the limit
     * is reached.
     */
    private var validationAttempts = 0

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. When it is granted, onUnderstood runs again, now
        // finds the permission and launches the camera.
        val granted = permissionsManager.isGranted(grantResults, 0)
        if (granted && requestCode == REQUEST_CAMERA) {
            onUnderstood()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        // Cancelled results are ignored for both request codes, so the screen stays as it is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> openPhotoPreview()
            REQUEST_CROP -> processCapturedImage(data)
        }
    }

    override fun onStart() {
        super.onStart()

        view?.apply {
            setCameraEnabled(true)
            setSubmitVisible(false)
            setGalleryEnabled(false)
            showPhotos(flow.buildSteps(false))
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_understood -> onUnderstood()
            R.id.ibClose -> isPlayerVisible()
        }
    }

    private fun onUnderstood() {
        sendEvent("dec_validation_onboarding_understood")
        view?.let {
            when {
                !permissionsManager.hasPermission(it, CAMERA_PERMISSION) ->
                    permissionsManager.requestPermission(it, REQUEST_CAMERA, CAMERA_PERMISSION)

                else -> photoUri = ImagePickerHelper.launchCamera(it)
            }
        }
    }

    private fun openPhotoPreview() {
        val view = view ?: return
        val uri = photoUri ?: return
        ImagePickerHelper.startCrop(view, uri.toString())
    }

    private fun processCapturedImage(data: Arguments?) {
        val path = ImagePickerHelper.getCropOutputPath(data)
        // A null crop output path throws here. use closes the stream after decoding.
        val bitmap = navigator.openInput(path!!).use { BitmapFactory.decodeStream(it) }
        val base64 = ImagePickerHelper.bitmapToBase64(bitmap)

        // Without connectivity the content is shown again and no request is sent; loading was
        // never turned on, so it is left alone.
        when {
            networkUtils.isConnected() -> {
                flowManager.setLoading(true)
                val dni = interactor.getUserData().dni.orEmpty()
                val flowId = flowManager.getPaymentMethod()
                useCase.validateRenaperData(RenaperValidationData(base64!!, dni, flowId)) { response, error ->
                    onValidationResponse(response as RenaperTcnRs?, error)
                }
            }

            else -> view?.showContent()
        }
    }

    private fun onValidationResponse(response: RenaperTcnRs?, error: Throwable?) {
        if (error != null) {
            trackEvent(
                "pantalla_vista",
                mapOf("screenName" to "dinero_cuenta_error_foto")
            )
        }
        // A response starts polling 3 seconds later with its tcn. An error ends the flow through
        // handleError. If both arrive, both paths run.
        response?.let { RxUtils.scheduleMillis(RETRY_DELAY_MS) { retryValidation(it) } }
        error?.let { handleError(it) }
    }

    private fun retryValidation(response: RenaperTcnRs) {
        requestValidation(response.tcn)
    }

    /**
     * Called from the retry option after the limit is reached, so loading, which
     * onMaxAttemptsReached turned off, is turned back on.
     */
    private fun startValidation(tcn: String) {
        flowManager.setLoading(true)
        requestValidation(tcn)
    }

    private fun requestValidation(tcn: String) {
        // Incremented before the call, so the first request makes it 1.
        validationAttempts++
        val dni = interactor.getUserData()?.dni.orEmpty()
        val flowId = flowManager.getPaymentMethod()
        useCase.verifyCitizenData(dni, flowId, tcn) { code, error ->
            when (code) {
                200 -> showSuccess()
                // Result not available yet: poll again
                404 -> scheduleRetry(tcn)
                else -> {
                    flowManager.setLoading(false)
                    // When an error exists, handleError below shows the same screen, so this check
                    // keeps it from opening twice.
                    if (error == null) showCreationError()
                }
            }
            error?.let { handleError(it) }
        }
    }

    private fun handleError(e: Throwable) {
        LogUtils2.logException(e)
        flowManager.setLoading(false)
        showCreationError()
    }

    private fun scheduleRetry(tcn: String) {
        RxUtils.scheduleMillis(RETRY_DELAY_MS) {
            when {
                // With MAX_ATTEMPTS 3, request 1 gets 404 and 1<3, so request 2 follows; another
                // 404 and 2<3 gives request 3; a third 404 fails 3<3, and the user is offered a
                // retry. Each step waits 3 seconds.
                validationAttempts < MAX_ATTEMPTS -> requestValidation(tcn)
                else -> onMaxAttemptsReached(tcn)
            }
        }
    }

    private fun onMaxAttemptsReached(tcn: String) {
        // Reset so that startValidation begins with a fresh count. The second option passed does
        // nothing.
        validationAttempts = 0
        flowManager.setLoading(false)
        view?.showPhotoOptions(
            { startValidation(tcn) },
            {}
        )
    }

    private fun showCreationError() {
        val popUpTarget = ItemState(R.id.decGenderValidation)
        val navOptions = DefaultFieldState(title = popUpTarget, subtitle = NavAnimations())
        val error = FullScreenError(
            title = getStringResource(R.string.dec_take_photo_error_title),
            message = getStringResource(R.string.dec_take_photo_error_subtitle),
            actionText = getStringResource(R.string.understood),
            showClose = false
        )
        openScreen(
            R.id.decCreationError,
            ArgumentsBuilder().putParcelable("ERROR_WRAPPER", error),
            navOptions
        )
    }

    private fun showSuccess() {
        flowManager.setLoading(false)
        flowManager.showTextAfterDelay(getStringResource(R.string.dec_renaper_success_feedback))
        // The success text is shown, then flowManager is dismissed 4.6 seconds later.
        RxUtils.scheduleMillis(DISMISS_DELAY_MS) { flowManager.dismiss() }
    }

    private companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_CROP = 69
        const val RETRY_DELAY_MS = 3_000
        const val DISMISS_DELAY_MS = 4_600
        const val MAX_ATTEMPTS = 3
        const val CAMERA_PERMISSION = "CAMERA123"
    }
}
