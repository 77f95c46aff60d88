/*
 * Downloads a turn certificate PDF into a cache subdirectory, shows it, and can later copy it to a
 * destination returned through an activity result. onStart reads the certificate id and apies
 * count from the view's navigation arguments, then requestCertificate names the target file and
 * asks the use case for a stream. writeCertificate copies that stream into the file and shows it
 * at the current zoom level. certificateFile is shared state: the result handler, the zoom buttons
 * and the share button all read it and skip the file when it is still null.
 */
package app.boxes2

import android.app.Activity
import app.arguments.Arguments
import app.boxes.turn.BoxesTurnVM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.TurnCertificateUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class CertificatePresenter @Inject constructor(
    private val boxUseCase: TurnCertificateUseCase
) : BasePresenter<BoxesFileView>() {

    /**
     * Parcelable taken from navigation arguments in onStart; its certificateId takes precedence
     * over the plain string argument.
     */
    private var certificate: BoxesTurnVM? = null
    private var certificateId: String? = null
    /**
     * Parsed from certificate.apies in onStart (0 when absent or empty) and sent to the use case
     * as a string.
     */
    private var apiesCount: Int = 0
    private var certificatesDir: File? = null
    private var certificateFile: File? = null
    /**
     * Passed to showImage; the zoom buttons keep it within 2..13, starting at 5.
     */
    private var zoomLevel: Int = 5

    init {
        setDomainBase(boxUseCase)
    }

    private fun requestCertificate() {
        // Returns silently when onStart found no id or cache directory, so no refresh and no
        // request happen.
        val id = certificateId ?: return
        val dir = certificatesDir ?: return
        if (!dir.exists()) dir.mkdirs()
        // The file is only named here, e.g. id 42 gives certificado_42.pdf; it is written when the
        // stream arrives.
        certificateFile = File(dir, "certificado_$certificateId.pdf")
        (view as BoxesFileView).refreshView()
        boxUseCase.fetchCertificate(id, apiesCount.toString()) { stream, e ->
            writeCertificate(stream as InputStream?, e)
        }
    }

    /**
     * Stream and error are checked independently, so if both are non-null both branches run.
     */
    private fun writeCertificate(stream: InputStream?, e: Throwable?) {
        if (stream != null) {
            certificateFile?.let { file ->
                FileOutputStream(file).use { stream.copyTo(it) }
            }
            (view as BoxesFileView).dismissDialogs()
            // The image is shown only after the copy has finished, so the view reads a complete
            // file.
            certificateFile?.let {
                (view as BoxesFileView).showImage(it, zoomLevel)
            }
        }
        e?.let {
            (view as BoxesFileView).dismissDialogs()
            LogUtils2.logInfo(it.message)
        }
    }

    /**
     * Copies the cached certificate bytes to the URI in the result data; other request codes or
     * non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, arguments: Arguments?) {
        if (requestCode == 204 && resultCode == Activity.RESULT_OK) {
            val uri: String? = arguments?.dataString
            LogUtils2.logWarning(uri)
            // Failures while opening or writing the output are logged and not rethrown.
            try {
                val out: OutputStream? = navigator.openOutput(uri.toString())
                if (out != null) {
                    out.use {
                        it.write(certificateFile?.let { file -> file.readBytes() })
                        it.flush()
                    }
                }
            } catch (e: Exception) {
                LogUtils2.logInfo(e.message)
            }
        }
    }

    /**
     * Sets the cache directory before requestCertificate, which returns early without it.
     */
    override fun onStart() {
        val files = navigator.cacheFile
        certificatesDir = File(files, "certificates")
        (view as BoxesFileView).navigationEvents?.let { args ->
            certificate = args.getParcelable(BoxesTurnContract.tags.tag)
            certificateId = certificate?.certificateId ?: args.getString("CERTIFICATE_ID123", null)
            if (args.getBoolean("setFitsSystemWindows")) {
                (view as BoxesFileView).hideProgress()
            }
            // apies is parsed with toInt, so it must be numeric; a null or empty value keeps the
            // count at 0.
            var count = 0
            certificate?.apies?.let {
                if (it.isNotEmpty()) count = it.toInt()
            }
            apiesCount = count
        }
        // Runs even without navigation arguments; requestCertificate then returns early unless an
        // id is already set.
        requestCertificate()
    }

    override fun onViewClicked(viewId: Int) {
        view?.let { boxesFileView ->
            when (viewId) {
                R.id.btnDownload -> {
                    boxesFileView.showRetry()
                    boxesFileView.showLoading()
                }
                R.id.btnZoomIn -> {
                    boxesFileView.showLoading()
                    // At 13, further zoom-in clicks still show loading but do not redraw.
                    if (zoomLevel <= 12) {
                        zoomLevel++
                        certificateFile?.let { boxesFileView.showImage(it, zoomLevel) }
                    }
                }
                R.id.btnZoomOut -> {
                    boxesFileView.showLoading()
                    // At 2, further zoom-out clicks still show loading but do not redraw.
                    if (zoomLevel >= 3) {
                        zoomLevel--
                        certificateFile?.let { boxesFileView.showImage(it, zoomLevel) }
                    }
                }
                R.id.btnOptions -> {
                    boxesFileView.hideLoading()
                }
                R.id.buttonBack -> {
                    boxesFileView.showError2()
                }
                // Hands the file to the view together with the provider authority string from
                // resources.
                R.id.btnShare -> {
                    certificateFile?.let {
                        boxesFileView.uploadFile(it, navigator.getString(R.string.ypf_provider))
                    }
                    boxesFileView.showLoading()
                }
            }
        }
    }
}
