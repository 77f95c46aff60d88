/*
 * Starts a camera code scanner for a screen and passes decoded codes to the caller's listener on
 * the UI thread. attach and scan first store the listener and look up the host activity. They then
 * build either a ViewStubScanner over the screen's camera stub or a ScanView, connect its result
 * callback, and keep it as scanView, which pause, resume and release act on. Every result goes
 * through one gate: after each resume() one code is delivered, and later codes are dropped until
 * the next resume().
 */
package scan

import android.content.Context
import android.view.ViewStub
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import com.alretia.jpm.view.fragment.base.BaseBindingFragment
import javax.inject.Inject

/**
 * Holds one scanner at a time. Each attach or scan call replaces the listener, and replaces the active
 * scanner when one is created.
 */
class CodeScannerImpl @Inject constructor(
    private val mContext: Context
) : ScanPresenter {

    private var scanView: ScanCallbacks? = null
    private var currentActivity: BaseToolbarActivity? = null
    private var codeListener: ((String) -> Unit)? = null
    /**
     * Starts false, so codes decoded before the first resume() are dropped. resume() sets it and
     * deliverResult clears it.
     */
    private var shouldNotifyCallback: Boolean = false

    override fun release() {
        scanView?.releaseScan()
        // With the activity cleared, deliverResult posts nothing until attach or scan resolves a
        // host again.
        currentActivity = null
    }

    override fun attach(mView: BaseView, listener: (String) -> Unit) {
        codeListener = listener
        resolveActivity(mView)
        startWithVision(mView, BarcodeFormat.QR)
    }

    override fun scan(mView: BaseView, listener: (String) -> Unit, skdReader: ScanEngine, codeType: BarcodeFormat) {
        codeListener = listener
        resolveActivity(mView)
        // Any engine other than ZXING or VISION starts nothing and leaves the previous scanView in
        // place.
        when(skdReader) {
            ScanEngine.ZXING -> startWithZxing(mView)
            ScanEngine.VISION -> startWithVision(mView, codeType)
            else -> Unit
        }
    }

    override fun pause() {
        scanView?.pauseScan()
    }

    override fun resume() {
        shouldNotifyCallback = true
        scanView?.resumeScan()
    }

    private fun startWithVision(view: BaseView, codeType: BarcodeFormat) {
        // If no stub with the camera id is found, no scanner starts and scanView keeps its
        // previous value.
        findViewStub(view)?.let { viewStub ->
            val barcodeView = ViewStubScanner(mContext, viewStub, codeType)
            barcodeView.startScanner(view)
            barcodeView.setResultListener { code -> handleScanResult(code) }
            scanView = barcodeView
        }
    }

    private fun handleScanResult(code: String) {
        deliverResult(code)
    }

    private fun startWithZxing(view: BaseView) {
        val zxingView = ScanView()
        zxingView.startScanner(view)
        zxingView.setResultListener { code -> handleZxingResult(code) }
        scanView = zxingView
    }

    private fun handleZxingResult(code: String) {
        deliverResult(code)
    }

    private fun findViewStub(view: BaseView): ViewStub? {
        // Fragments search their own root view. Activities are searched through the reference
        // saved by resolveActivity, so resolveActivity must run first.
        return if (view is BaseBindingFragment) {
            view.requireView().findViewById(R.id.ViewStubCamera)
        } else {
            currentActivity?.findViewById(R.id.ViewStubCamera)
        }
    }

    private fun deliverResult(code: String) {
        codeListener?.let { listener ->
            // Only the first result after resume() is delivered
            if (shouldNotifyCallback) {
                shouldNotifyCallback = false
                // The listener runs on the activity's UI thread. With no activity the gate is
                // still closed, so the code is lost.
                currentActivity?.runOnUiThread {
                    notifyListener(listener, code)
                }
            }
        }
    }

    private fun notifyListener(listener: (String) -> Unit, code: String) {
        listener.invoke(code)
    }

    private fun resolveActivity(view: BaseView) {
        // A view that is neither kind returns early and keeps the activity from the previous call.
        currentActivity = when (view) {
            is BaseToolbarActivity -> view
            is BaseBindingFragment -> view.getHostActivity()
            else -> return
        }
    }
}
