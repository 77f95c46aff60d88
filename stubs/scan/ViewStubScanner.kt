// Stand-in for the camera barcode reader (a device): it shows the reader's place in the screen and
// hands on each code the device reads through read(); this machine has no camera, so nothing is read
// unless a code is handed to the reader on screen (ViewStubScanner.current).
package scan

import android.content.Context
import android.view.ViewStub
import com.alretia.jpm.mvp.base.BaseView

class ViewStubScanner(private val context: Context, private val viewStub: ViewStub, private val format: BarcodeFormat) : ScanCallbacks {
    private var listener: ScanCallbacks.ScanResultListener? = null
    private var reading = false

    fun startScanner(view: BaseView) {
        reading = true
        current = this
    }

    fun setResultListener(listener: ScanCallbacks.ScanResultListener) {
        this.listener = listener
    }

    /** A code the device read; dropped while the reader is paused or released. */
    fun read(code: String) {
        if (reading) listener?.onResult(code)
    }

    override fun resumeScan() {
        reading = true
    }

    override fun pauseScan() {
        reading = false
    }

    override fun releaseScan() {
        reading = false
    }

    companion object {
        /** The reader last put on screen. */
        @JvmStatic
        var current: ViewStubScanner? = null
    }
}
