/*
 * Shows a LoginError read from the view's navigation arguments and handles its buttons. The action
 * button runs the error's own click action when it has one; otherwise it sends the tracking event
 * and dials the support number, asking for the call permission first if it is missing. onStart
 * must run before a click, since it fills onCallAction and trackingEvent.
 * onRequestPermissionsResult finishes the dial after a grant under request code 13.
 */
package app.cards

import app.device.DeviceUtils
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class LoginErrorPresenter @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager
) : BasePresenter<CardView2>() {
    private var onCallAction: (() -> Unit)? = null
    private var trackingEvent: String? = null

    override fun onStart() {
        view?.apply {
            navigationEvents?.getParcelable<LoginError>(LoginError.errorWrapperTag)?.let { error ->
                showErrorCode(error.imageRes)
                showTitle(getStringResource(error.titleRes))
                showSubtitle(getStringResource(error.descriptionRes))
                showMessage(getStringResource(error.buttonTextRes))
                // Each field is only overwritten when the error has a value, so a value from an
                // earlier onStart stays if a new error lacks one.
                error.trackingEvent?.let { trackingEvent = it }
                error.onClick?.let { onCallAction = it }
            }
        }
    }

    private fun dialSupportNumber(): Unit? {
        trackingEvent?.let { sendEvent(it) }
        return view?.let { requesterView ->
            if (permissionsManager.hasPermission(requesterView, "CALL_PHONE123")) {
                deviceUtils.dialPhone("tel:${getStringResource(R.string.new_login_help_phone_number)}", requesterView)
            } else {
                // 13 is the request code checked again in onRequestPermissionsResult
                permissionsManager.requestPermission(requesterView, 13, "CALL_PHONE123")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsManager.apply {
            when {
                requestCode == 13 && isGranted(grantResults, 0) -> deviceUtils.dialPhone("tel:${getStringResource(R.string.new_login_help_phone_number)}", view)
                else -> view.hideProgress()
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnAction -> {
                // invoke returns Unit, never null, so dialing runs only when there is no action;
                // the screen finishes either way.
                onCallAction?.invoke() ?: dialSupportNumber()
                view?.finishScreen()
            }
            R.id.imgClose -> view?.finishScreen()
        }
    }
}
