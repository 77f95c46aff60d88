/*
 * Scans a barcode with the camera and compares the document number it holds with the one in the
 * enrollment request from the navigation arguments. On a match it registers the user. The scanner
 * starts in onStart when camera permission is already held, otherwise after a granted permission
 * result, and it is paused, resumed and released with the host lifecycle. A successful
 * registration opens the app launcher and the check-mail screen. A mismatch or a failed
 * registration goes to navigateToNext, where a shared Counter chooses between retrying enrollment
 * and the enrollment summary.
 */
package app.registration.dni

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.permission.PermissionsManager
import app.player.addUserChangePassDni
import app.player.hasPreference
import app.player.sendEvent
import app.security.crypto.AesCipher
import com.alretia.data.model.ScanDniData
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.Base64Utils
import com.alretia.jpm.utils.Counter
import com.alretia.jpm.utils.LogUtils2
import java.nio.charset.Charset
import javax.inject.Inject
import org.jsoup.internal.StringUtil
import register.RegisterUserUseCase
import scan.BarcodeFormat
import scan.ScanEngine
import scan.ScanPresenter

class DniValidationPresenter @Inject constructor(
    private val useCase: RegisterUserUseCase,
    private val codeBarReaderManager: ScanPresenter,
    private val permissionsManager: PermissionsManager
) : BasePresenter<WalletView>() {
    /**
     * Null until onStart reads ENROLLMENT_RQ; while it is null, detections and navigateToNext
     * return without doing anything.
     */
    private var registerUserData: RegisterUserApiData? = null

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        val d1 = view
        d1?.getNavigationEvents()?.apply {
            registerUserData = getParcelable("ENROLLMENT_RQ") as RegisterUserApiData?
        }
        startScanner()
    }

    override fun onPause() {
        codeBarReaderManager.pause()
    }

    override fun onResume() {
        codeBarReaderManager.resume()
    }

    override fun onHostDestroyed() {
        codeBarReaderManager.release()
    }

    /**
     * Encodes the value as UTF-8, encrypts it with AesCipher using fixed key and IV strings, and
     * returns the ciphertext as Base64; any exception from the cipher reaches the caller.
     */
    private fun encryptDni(value: String): String? {
        val keyBytes = "<ENCRYPTION_KEY>".toByteArray(Charset.forName("UTF-8"))
        val ivBytes =
            "<ENCRYPTION_IV>".toByteArray(Charset.forName("UTF-8"))
        val value2 = value.toByteArray(Charset.forName("UTF-8"))
        val encrypeted = AesCipher.encrypt(keyBytes, ivBytes, value2)
        return Base64Utils.encodeBytesBase64(encrypeted)
    }

    private fun onDetectionCode(value: String) {
        val data = registerUserData ?: return
        view?.refreshView()

        val scanDniData = ScanDniData(value)
        // A blank number, or one that differs from the request, counts as a failed attempt, and
        // only an exact match starts registration.
        if (!StringUtil.isBlank(scanDniData.dni) && scanDniData.dni == data.dni) {
            try {
                // If encryption throws, the exception is logged and registration still goes ahead
                // with the identifier left unchanged.
                data.identifierPdf417 = encryptDni(scanDniData.dni)
            } catch (ex: Exception) {
                LogUtils2.logException(ex)
            }
            useCase.registerUserWithOptionalRenaper(
                data,
                hasPreference(FeatureFlag.IS_RENAPER_VALIDATION_ACTIVE)
            ) { result, ex ->
                detachView()
                // navigator holds the helper only when the result is non-null and getHelper
                // returned one; in every other case navigateToNext runs below.
                val navigator = if (result != null) {
                    sendEvent(
                        "account_registration_success",
                        ArgumentsBuilder().putString(
                            "screen_name",
                            "sign_up_dni_validation"
                        )
                    )

                    addUserChangePassDni(
                        (result as RegisterUserApiData).dni ?: ""
                    )
                    getHelper()?.apply {

                        openAppLauncherWithBundle(
                            2,
                            null
                        )
                        openCheckMailScreen(registerUserData?.getEmail(), true)
                    }
                } else null

                navigator ?: navigateToNext()

                // Logs the callback's exception on both the success and the failure path.
                LogUtils2.logException(ex)
            }
        } else {
            navigateToNext()
        }
    }

    // The first two failed attempts go back to the enrollment step, the next one resets the count
    private fun navigateToNext() {
        val data = registerUserData ?: return
        // Counter is static shared state, so its value carries over from earlier visits to this
        // screen.
        if (Counter.getCounter() < 2) {
            Counter.setCounter(Counter.getCounter() + 1)
            getHelper()?.openEnrollmentStep(data)
        } else {
            Counter.setCounter(0)
            getHelper()?.openEnrollmentSummary(data)
        }
    }

    private fun startScanner() {
        val d1 = view ?: return
        if (permissionsManager.hasPermission(
                d1,
                "CAMERA123"
            )
        ) {
            // Each detected code is passed to onDetectionCode, using the VISION engine and the DNI
            // barcode format.
            codeBarReaderManager.scan(
                d1,
                ::onDetectionCode,
                ScanEngine.VISION,
                BarcodeFormat.DNI
            )
        } else {
            // Request code 123 is sent, but onRequestPermissionsResult never checks it and reads
            // only the first grant result.
            permissionsManager.requestPermission(
                d1,
                123,
                "CAMERA123"
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (permissionsManager.isGranted(
                grantResults,
                0
            )
        ) {
            // A denial leaves the scanner unstarted and makes no further request.
            startScanner()
            codeBarReaderManager.resume()
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.ic_back -> view?.finishScreen()
        }
    }
}
