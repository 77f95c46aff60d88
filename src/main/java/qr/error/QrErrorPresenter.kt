/*
 * Shows a QR error screen built from the QrErrorWrapper in the navigation bundle. The wrapper
 * supplies the title, message, button label, icon and error-list visibility. Its timeout flag
 * chooses the analytics event that retry sends. Retry sends that event and goes back, while close
 * finishes the screen.
 */
package qr.error

import app.player.getStringResource
import app.player.sendEvent
import app.qrerror.QrErrorWrapper
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class QrErrorPresenter @Inject
constructor() : BasePresenter<QrErrorView>() {
    // Kept as this default when no wrapper is shown.
    private var retryAction = "tap_qr_error_retry"

    private fun showQrError(errorWrapper: QrErrorWrapper):QrErrorView? {
        return view?.apply {
            showTitle(getStringResource(errorWrapper.title))
            showMessage(getStringResource(errorWrapper.message))
            setButtonLabel(getStringResource(errorWrapper.actionText))
            showErrorIcon(errorWrapper.image)
            setErrorListVisible(errorWrapper.showErrorList)
            // Set inside apply, so it changes only when a view exists; isTimeOut=true selects
            // "tap_qr_error_time_out_retry".
            retryAction = if (errorWrapper.isTimeOut)
                "tap_qr_error_time_out_retry"
            else
                "tap_qr_error_retry"
        }
    }

    override fun onStart() {
        view?.apply {
            navigationEvents?.let {
                val errorWrapper = it.getParcelable<QrErrorWrapper>("ERROR_QR_WRAPPER")
                // When the wrapper is missing, the view stays unfilled and retryAction keeps its
                // value.
                errorWrapper?.let(::showQrError)
            }
        }
    }


    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnRetry -> {
                // The event is sent before the screen goes back.
                sendEvent(retryAction)
                view?.pressBack()
            }
            R.id.ivClose -> {
                view?.finishScreen()
            }
        }
    }
}
