/*
 * Loads the user's associated devices into a list and drives the flow for deleting one of them.
 * onStart shows two skeleton rows and loads the devices only when there is a connection.
 * onDevicesLoaded sorts the devices so the current one comes first and stores them. Selecting a
 * row stores its index in selectedPosition, and deleteSelectedDevice looks up the device at that
 * index by serial. On success, onDeviceDeleted opens a verification dialog, and the
 * deleteDialogShown flag keeps it from opening twice. When the flow finishes, the list is cleared
 * and reloaded.
 */
package app.devices

import app.device.DeviceUtils
import app.device.mapper.DeviceInfoMapper
import app.device.position.DevicePositionView
import app.login2.DeleteDeviceFlowListener
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.getStringResource
import app.player.sendEvent
import app.security2.DeviceVerificationDialogWrapper
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import devices2.DeviceListVM
import ixderix.DevicesUseCase
import javax.inject.Inject

class DeleteDevicePresenter @Inject constructor(
    private val associatedDevicesUseCase: DevicesUseCase,
    private val deviceUtils: DeviceUtils,
    private val networkUtils: ConnectivityChecker,
) : BasePresenter<AssociatedDevicesView>(), DeleteDeviceFlowListener, DevicePositionView {

    /**
     * The skeleton setup receives this as the row menu handler. The tapped position only reaches
     * the view's delete confirmation dialog and is not stored here.
     */
    private fun onItemMenuClick(position: Int) {
        sendEvent("tap_delete_device_option")
        view?.showDeleteDeviceDialog(position)
    }

    override fun onStart() {
        view?.setupSkeleton(
            SkeletonConfig.Builder()
                .skeletonLayout(R.layout.skeleton_associated_device)
                .skeletonNumber(2)
                .overwriteSkeleton(true)
                .build(),
            ::onItemMenuClick
        )

        // When offline, the no-internet error replaces the content and no request is made.
        if (networkUtils.isConnected()) {
            loadDevices()
        } else {
            view?.showError(
                R.drawable.ic_network_error,
                getStringResource(R.string.error_no_internet_connection_title),
                getStringResource(R.string.error_no_internet_connection_subtitle)
            )
        }
    }

    /**
     * Acts on whatever index onPositionSelected last stored. Before any selection, the default of
     * 0 targets the first row, which is the current device once sorted.
     */
    override fun onDeleteConfirmed() {
        deleteSelectedDevice()
    }

    /**
     * Resetting the flag lets showValidateAccountDialog open the verification dialog again.
     */
    override fun onDismiss() {
        deleteDialogShown = false
    }

    override fun onDeleteFlowFinished() {
        // This clear is needed because onDevicesLoaded appends with addAll. Without it, the reload
        // would leave the old entries next to the new ones.
        devices.clear()
        view?.onRetryClicked()
        view?.showToast(
            getStringResource(R.string.txt_delete_device_success_toast_msg)
        )
        loadDevices()
    }

    /**
     * The use case hands back untyped data. The unchecked cast here does not check element types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadDevices() = associatedDevicesUseCase.loadDevices { devices, e -> onDevicesLoaded(devices as List<DeviceDM>?, e) }

    override fun onPositionSelected(position: Int) {
        view?.refreshView()
        // The index is stored before deleteSelectedDevice runs, because that method reads it. When
        // offline, the index is still updated but no request is made.
        selectedPosition = position
        if (networkUtils.isConnected()) {
            deleteSelectedDevice()
        } else {
            sendEvent("delete_device_network_error")
            view?.dismissDialogs()
            view?.showContent()
        }
    }

    /**
     * The devices branch and the error branch are handled separately. If a call delivers both, the
     * error screen is shown last and replaces the list.
     */
    private fun onDevicesLoaded(devices: List<DeviceDM>?, error: Throwable?) {
        devices?.let {
            this.devices.addAll(
                DeviceInfoMapper(deviceUtils)
                    .map1(it)
                    // Current device first
                    .sortedWith { firstDevice, secondDevice ->
                        compareValues(!firstDevice.currentDevice, !secondDevice.currentDevice)
                    }
            )

            // This tests the accumulated list, so it is empty only when the list was empty before
            // the call and the result added nothing.
            if (this.devices.size == 0) {
                view?.showError(
                    R.drawable.ic_empty_mis_pagos,
                    getStringResource(R.string.error_service_title),
                    getStringResource(R.string.error_service_subtitle)
                )
            } else {
                view?.showDevices(this.devices)
            }
        }

        error?.let {
            view?.showError(
                R.drawable.ic_empty_mis_pagos,
                getStringResource(R.string.error_service_title),
                getStringResource(R.string.error_service_subtitle)
            )
            LogUtils2.logException(it)
        }
    }

    /**
     * Precondition: selectedPosition must index a loaded device, because indexing an empty list or
     * a stale index throws.
     */
    private fun deleteSelectedDevice() {
        associatedDevicesUseCase.loadDevice(
            serial = devices[selectedPosition].serial
        ) { device, e -> onDeviceDeleted(device as DeviceDM?, e) }
    }

    private fun onDeviceDeleted(device: DeviceDM?, error: Throwable?) {
        // Open dialogs are closed for both outcomes before anything new is shown.
        view?.dismissDialogs()

        device?.let {
            showValidateAccountDialog(
                serialNumber = device.serial,
                email = interactor?.getLoginData()?.email?.let(TextFormatter::maskEmail) ?: device.email
            )
        }

        error?.let {
            LogUtils2.logException(error)
            // A YpfException shows the send-code error, and any other failure shows the generic
            // delete error. Both are logged first.
            when (error) {
                is YpfException -> showSendCodeError()
                else -> showDeleteError()
            }
        }
    }

    private fun showValidateAccountDialog(serialNumber: String?, email: String?) {
        // At most one verification dialog is opened until onDismiss resets the flag, so repeated
        // success callbacks do not stack dialogs.
        if (deleteDialogShown.not()) {
            deleteDialogShown = true
            view?.showVerificationDialog(
                DeviceVerificationDialogWrapper(
                    dialogTitle = getStringResource(R.string.delete_device_validate_account_title),
                    dialogDescription = getFormattedString(
                        R.string.delete_device_validate_account_description, email
                    ),
                    deviceSerial = serialNumber,
                    origin = 2
                )
            )
        }
    }

    private fun showDeleteError() =
        view?.apply {
            showResendCodeError(
                R.drawable.ic_empty_mis_pagos,
                getStringResource(R.string.dialog_delete_device_error_title),
                getStringResource(R.string.dialog_delete_device_error_description)
            )
        }

    private fun showSendCodeError() =
        view?.apply {
            showResendCodeError(
                R.drawable.ic_empty_mis_pagos,
                getStringResource(R.string.error_send_code_title),
                getStringResource(R.string.error_send_code_description)
            )
        }

    /**
     * Index into devices of the row chosen for deletion.
     */
    private var selectedPosition: Int = 0
    /**
     * Device view models, current device first. onDevicesLoaded appends to this list and only
     * onDeleteFlowFinished clears it.
     */
    private val devices: MutableList<DeviceListVM> = ArrayList()
    private var deleteDialogShown = false
}
