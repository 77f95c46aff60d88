/*
 * Starts a selfie capture through the VU onboarding SDK from whichever kind of screen is attached,
 * then sends the captured selfies to the SDK's face-login service and maps the reply into
 * IdentityVerifierDM. attachView finds the host Activity and launches capture with the settings
 * from buildCaptureParameters. uploadProof does not take the selfies as arguments; it reads them
 * from the SDK's Storage singleton, so its input is whatever an earlier capture left there.
 * Failures reach the subscriber as CancelledException or, when the error body starts with a
 * numeric code, as ProofCodeException. release re-initializes the SDK with the URL and API key
 * from the session's configuration.
 */
package app.identity

import android.app.Activity
import com.drareza.vuonboardingsdk.selfie.parameters.CaptureSelfieParameters
import com.drareza.vuonboardingsdk.service.LoginFaceCallback
import com.drareza.vuonboardingsdk.service.VUOnboardingSDK
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse
import com.drareza.vuonboardingsdk.utils.Storage
import com.alretia.data.model.registeruser.userdata.UserLormeLorData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import com.alretia.jpm.view.fragment.base.BaseBindingFragment
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment
import app.android.resources.ResourceAccess
import app.device.DeviceUtils
import app.environment.SessionManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import retrofit2.Response
import javax.inject.Inject

class IdentityVerifierImpl @Inject constructor(
    private val resources: ResourceAccess,
    private val sessionManger: SessionManager,
    private val deviceUtils: DeviceUtils
) : ProofUploader {

    /**
     * The activity itself is the host passed to the SDK.
     */
    private fun startSelfieActivity(view: BaseToolbarActivity) {
        VUOnboardingSDK.getInstance().captureSelfie(
            view as Activity,
            REQUEST_TYPE,
            buildCaptureParameters()
        )
    }

    /**
     * The fragment must be attached, because a null activity makes the cast to Activity throw.
     */
    private fun startSelfieFragment(view: BaseBindingFragment) {
        VUOnboardingSDK.getInstance().captureSelfie(
            view.activity as Activity,
            REQUEST_TYPE,
            buildCaptureParameters()
        )
    }

    /**
     * Uses the same host rule as the fragment path, applied to dialogs.
     */
    private fun startSelfieDialog(view: BaseDialogFragment) {
        VUOnboardingSDK.getInstance().captureSelfie(
            view.activity as Activity,
            REQUEST_TYPE,
            buildCaptureParameters()
        )
    }

    /**
     * Any other BaseView falls into the empty branch, so no capture is started and nothing is
     * reported.
     */
    override fun attachView(view: BaseView) {
        when (view) {
            is BaseToolbarActivity -> startSelfieActivity(view)
            is BaseBindingFragment -> startSelfieFragment(view)
            is BaseDialogFragment -> startSelfieDialog(view)
            else -> {}
        }
    }

    /**
     * The Single is lazy: no request is made until subscription, and each subscriber triggers its
     * own face-login call.
     */
    override fun uploadProof(
        data: UserLormeLorData?,
        versionApp: String
    ): Single<IdentityVerifierDM> =
        object : Single<IdentityVerifierDM>() {
            // With null data nothing is sent and the subscriber gets CancelledException.
            override fun subscribeActual(observer: SingleObserver<in IdentityVerifierDM>) {
                // Disposing this only stops results from being delivered, since both callbacks
                // check isDisposed. Nothing here links it to the SDK call.
                val disposable = Disposables.empty()
                observer.onSubscribe(disposable)
                // Device info is read before the null check, so it is fetched even when data is
                // null.
                val device = deviceUtils.getDeviceInfo()
                if (data != null) {
                    VUOnboardingSDK
                        .getInstance()
                        .loginFaceService(
                            Storage.getInstance().selfies,
                            Storage.getInstance().analysisSelfies,
                            data.dni,
                            versionApp,
                            device.platform,
                            device.version,
                            device.manufacturer,
                            device.model,
                            "ar",
                            data.dni,
                            data.gender,
                            object : LoginFaceCallback {
                                // The SDK's throwable is dropped, so callers see only
                                // CancelledException and cannot tell network errors from other
                                // failures.
                                override fun onError(e: Throwable) {
                                    if (!disposable.isDisposed) observer.onError(CancelledException.instance)
                                }

                                // A null response gives CancelledException. A non-null body is
                                // cast to LoginFaceGenericResponse, and a wrong type throws into
                                // the catch below. With no body, the error body is parsed: for
                                // example, {"code":401,"message":"x"} gives
                                // ProofCodeException(401), while an unparseable or absent body
                                // gives CancelledException.
                                override fun onResult(response: Response<*>?) {
                                    try {
                                        if (response == null) throw CancelledException.instance
                                        response.body()?.let {
                                            it as LoginFaceGenericResponse
                                            if (!disposable.isDisposed) observer.onSuccess(
                                                IdentityVerifierDM(
                                                    it.identical,
                                                    it.getFaceLoginGuid()
                                                )
                                            )
                                        } ?: throw response.errorBody()?.string()
                                            ?.let { extractErrorCode(it) }
                                            ?.let { code -> ProofCodeException(code) }
                                            ?: CancelledException.instance
                                    } catch (e: Exception) {
                                        // Every exception thrown above, including the ones built
                                        // on purpose, ends here and reaches the subscriber at most
                                        // once.
                                        if (!disposable.isDisposed) observer.onError(e)
                                    }
                                }
                            }
                        )
                } else {
                    observer.onError(CancelledException.instance)
                }
            }
        }

    /**
     * Passes an empty map as the SDK's extra initialization argument.
     */
    override fun release() {
        val dm = sessionManger.getConfigStore().getVuConfig()
        VUOnboardingSDK.initialize(dm.url, dm.apiKey, HashMap())
    }

    /**
     * Matches only when "code": is followed directly by digits, so {"code":42,...} gives 42, while
     * { "code": 42} gives null. A digit run too large for Int makes toInt throw, and inside
     * onResult that exception reaches the catch and the subscriber.
     */
    private fun extractErrorCode(jsonString: String): Int? {
        val regex = """\{"code":(\d+).*""".toRegex()
        val matchResult = regex.find(jsonString)
        return matchResult?.groupValues?.getOrNull(1)?.toInt()
    }

    /**
     * Asks for two gestures. Smile and eyes-closed stay enabled, each needing a minimum score of
     * 55, while face-move and wink are disabled. The message texts are read from resources on
     * every call.
     */
    private fun buildCaptureParameters(): CaptureSelfieParameters {
        val captureSelfieParameters = CaptureSelfieParameters()
        captureSelfieParameters.setGesturesAmount(2)
        captureSelfieParameters.setDisableSmileGesture(false)
        captureSelfieParameters.setDisableEyesClosedGesture(false)
        captureSelfieParameters.setDisableFaceMoveGesture(true)
        captureSelfieParameters.setDisableWinkGesture(true)
        captureSelfieParameters.setSmileMinimumScore(55)
        captureSelfieParameters.setEyesClosedMinimumScore(55)
        captureSelfieParameters.setBackgroundColorHex("#FFFFFF")
        captureSelfieParameters.setDisableTutorial(true)
        captureSelfieParameters.setTextColorHex("#4C5766") //grey
        captureSelfieParameters.setProgressBarColorHex("#3965B9") //blue
        captureSelfieParameters.setProgressCirclesColorHex("#0A81F1") //celeste
        captureSelfieParameters.setCenterProgressCircleColorHex("#1AD2B9") //verde
        captureSelfieParameters.setDisplayLargeSoundIndicator(true)
        captureSelfieParameters.setSoundIndicatorMessage(resources.getString(R.string.vu_validation_volume_text))
        captureSelfieParameters.setSmileMessage(resources.getString(R.string.vu_validation_smile_gest))
        captureSelfieParameters.setFaceCenterMessage(resources.getString(R.string.vu_validation_face_gest))
        captureSelfieParameters.setCloseEyesMessage(resources.getString(R.string.vu_validation_eyes_gest))
        captureSelfieParameters.setDisableFailureResults(true)
        captureSelfieParameters.setDisableCenterProgressCircle(false)
        return captureSelfieParameters

    }

    companion object {
        /**
         * Passed unchanged to captureSelfie by all three capture starters.
         */
        private const val REQUEST_TYPE = 1
    }
}
