package app.devices

import app.security2.DeviceVerificationDialogWrapper
import app.ui.adapter.SkeletonConfig
import com.alretia.jpm.mvp.base.BaseView
import devices2.DeviceListVM

/**
 * The linked-devices screen as DeleteDevicePresenter drives it: the list (a skeleton first), its
 * error state, the delete confirmation, the mailed-code dialog and their outcomes.
 */
interface AssociatedDevicesView : BaseView {
    fun setupSkeleton(skeletonAdapterConfig: SkeletonConfig, itemPressedListener: (Int) -> Unit)

    fun showDevices(devices: List<DeviceListVM>)

    fun showError(errorIcon: Int, errorTitle: String, errorDescription: String)

    fun showResendCodeError(icon: Int, title: String, description: String)

    fun showDeleteDeviceDialog(devicePosition: Int)

    fun showVerificationDialog(dialogWrapper: DeviceVerificationDialogWrapper)

    fun showToast(toastMessage: String)

    fun onRetryClicked()
}
