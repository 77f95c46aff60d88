/*
 * Handles the first transfer form step, which opens the document reader only once camera
 * permission is held. bind returns a Step1 whose continue action tracks an event and then checks
 * the permission: if held it navigates through paymentSession, otherwise it requests it. The host
 * must pass permission results to onPermissionResult, which retries on grant and on denial asks
 * the listener for a confirmation dialog that leads to the app settings.
 */
package transferform

import app.analytics.AnalyticsTracker
import com.alretia.jpm.R
import com.alretia.jpm.mvp.transferform.TransferFormListener
import com.alretia.jpm.mvp.transferform.TransferFormPresenter
import app.device.DeviceUtils
import javax.inject.Inject
import app.permission.PermissionsManager
import app.presenter.PresenterAnalyticsBase
import app.onboarding.steps.FormStep

class DniCameraPresenter @Inject constructor(
    analyticsManager: AnalyticsTracker,
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager
): PresenterAnalyticsBase(), AnalyticsTracker by analyticsManager, PermissionsManager by permissionsManager {

    private var delegateFunctions: TransferFormListener? = null

    private fun checkCameraPermissionAndOpen() {
        // Returns silently when no view is bound, so a tap before bind does nothing.
        val presenterView = (view as TransferFormPresenter?) ?: return
        // Camera access is checked and requested with request code 123 under the key "CAMERA123"
        if (hasPermission(presenterView, "CAMERA123")) {
            paymentSession?.let {
                it.onActivityResult(R.id.action_transferForm_to_DniReader)
            }
        } else {
            requestPermission(
                presenterView,
                123,
                "CAMERA123"
            )
        }
    }

    private fun onContinueClicked() {
        trackEvent("transfer_form_cta_step_1", null)
        checkCameraPermissionAndOpen()
    }

    fun bind(
        view: TransferFormPresenter,
        delegateFunctions: TransferFormListener
    ): FormStep {
        this.view = view
        this.delegateFunctions = delegateFunctions
        return FormStep.Step1(
            onTapContinue = this::onContinueClicked
        )
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Results for any other request code are ignored.
        if (requestCode == 123) {
            // Only the first entry of grantResults is examined.
            if (isGranted(grantResults, 0)) {
                checkCameraPermissionAndOpen()
            } else {
                delegateFunctions?.let {
                    it.showConfirmationDialog { deviceUtils.openAppSettings() }
                }
            }
        }
    }

}
