/*
 * Drives a camera QR reader screen: on start it checks camera permission, then arms a 25-second
 * timeout that opens an error screen, follows connectivity, and attaches the reader, whose
 * detections reach the subclass through onDetectionCode. The timeout handle in pendingTask is
 * shared by startScanning, showQrError and cancelPendingTask, so at most one timer is pending at a
 * time, and a subclass can call cancelPendingTask once a code arrives. Going offline cancels the
 * timer and shows the offline state, and coming back online arms it again. Lifecycle calls are
 * forwarded to the reader's resume, pause and release.
 */
package app.qr

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.openScreen
import app.qrerror.QrErrorWrapper
import io.reactivex.disposables.Disposable as ScheduledTask
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import scan.ScanPresenter

abstract class BaseQrReaderPresenter constructor(
    private val codeBarReaderManager: ScanPresenter,
    private val networkUtils: ConnectivityChecker,
    private val permissionsManager: PermissionsManager,
    private val deviceUtils: DeviceUtils
) : BasePresenter<FontView>() {

    /**
     * Handle of the pending timeout; it is null when none is armed, and only then can
     * startScanning schedule a new one.
     */
    private var pendingTask: ScheduledTask? = null

    private fun observeNetworkState() = view?.run {
        // When the network is already down at call time, the timeout is dropped so the error
        // screen does not open while offline, and setVisible(true) shows the offline state.
        if(!networkUtils.isConnected())
            cancelPendingTask().let { setVisible(true) }

        @Suppress("UNCHECKED_CAST")
        showOptions(networkUtils.getNetworkInfo() as kotlinx.coroutines.flow.Flow<Boolean>){
            if(it)
                startScanning()
            else
                cancelPendingTask()

            setVisible(!it)
        }
    }

    // Opens the QR error screen if no code is read before the timeout
    private fun startScanning() {
        // The null check keeps repeated online emissions from stacking timers, so a timer that is
        // already running keeps its original deadline.
        if(pendingTask == null)
            pendingTask = RxUtils.scheduleSeconds(25) {showQrError()}
        // The reader is resumed on every call, even when a timer was already pending.
        onResume()
    }

    private fun showQrError() {
        // Cleared before navigating so that a later startScanning can arm a fresh timeout after
        // the error screen.
        pendingTask = null
        openScreen(
            this,
            R.id.action_qrReader_to_qrErrorFrag,
            ArgumentsBuilder().putParcelable("ERROR_QR_WRAPPER", QrErrorWrapper(R.string.qr_reader_error_title_list2,  R.string.qr_reader_error_msg,  R.string.retry, false, true, true )  )
        )

    }


     override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
            when (requestCode) {
                123 ->
                    if (permissionsManager.isGranted(grantResults, 0)) {
                        // On grant the timeout and network observation start before the reader
                        // is attached, as in onStart.
                        view?.run{
                            startScanning()
                            observeNetworkState()
                            codeBarReaderManager.attach(this,  this@BaseQrReaderPresenter::onDetectionCode)
                        }
                    } else {
                        // First action only presses back; the second sends the user to
                        // the app settings.
                        view?.showConfirm(getStringResource(R.string.camera_permission_explanation),
                            {view?.pressBack()},
                            { deviceUtils.openAppSettings() })
                    }
            }
    }


    override fun onStart() {
        val t = view
        // Reads the optional SHOW_TOOLBAR_FRAG router value; setLoading is called only when the
        // key is present and its value is a Boolean, otherwise nothing happens.
        view?.getRouter()?.values?.filterKeys{s -> s.equals("SHOW_TOOLBAR_FRAG") }?.let{map ->  (map["SHOW_TOOLBAR_FRAG"] as? Boolean)?.let { t?.setLoading(it) }}

        view?.showMessage(getStringResource(R.string.qr_reader_title))
        view?.run {
            // Without permission the request uses code 123, which is the only code
            // onRequestPermissionsResult acts on to run this same start sequence later.
            if(permissionsManager.hasPermission(this, "CAMERA123"))
            {
                startScanning()
                observeNetworkState()

                codeBarReaderManager.attach(this, this@BaseQrReaderPresenter::onDetectionCode)
            }
            else
                permissionsManager.requestPermission(this, 123, "CAMERA123")
        }
    }

    abstract fun onDetectionCode(strCode: String)

    fun cancelPendingTask() {
        // Disposing only a live handle and then nulling it lets this be called any number of
        // times, including when no timer exists.
        pendingTask?.takeIf { event -> !event.isDisposed}?.dispose()
        pendingTask = null
    }

    override fun onResume() {
        codeBarReaderManager.resume()
    }

    override fun onPause() {
        codeBarReaderManager.pause()
    }

    override fun onDestroyView2() {
        codeBarReaderManager.release()
    }
}
