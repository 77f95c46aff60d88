/*
 * Lists the user's associated devices and hosts the dialogs for deleting and verifying a device.
 * setupSkeleton must run first, because it creates devicesAdapter from the skeleton config and the
 * item-press callback and attaches it to the RecyclerView. After that, showDevices adds items and
 * onRetryClicked clears them. The delete and verification dialogs are each created lazily once and
 * then reused; every call resets their arguments before showing them. Both dialogs report back to
 * the presenter, which must implement DevicePositionView and DismissListener. An error either
 * replaces the list with an inline error group or, for resend-code failures, opens an error
 * fragment.
 */
package com.alretia.jpm.view.fragment.securitysettings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.device.position.DevicePositionView
import app.devices.AssociatedDevicesView
import app.login2.DismissListener
import app.security2.DeviceVerificationDialogWrapper
import app.ui.adapter.SkeletonConfig
import app.ui.binding.FragmentAssociatedDevicesBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.DeleteAssociatedDeviceDialog
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog
import devices.DeviceAdapter
import devices2.DeviceListVM

class AssociatedDevicesFragment : BaseMvpFragment<Any>(), AssociatedDevicesView {
    private var binding: FragmentAssociatedDevicesBinding? = null
    private val safeBinding get() = binding!!

    /**
     * This is lateinit, so calling showDevices or onRetryClicked before setupSkeleton throws
     * UninitializedPropertyAccessException.
     */
    lateinit var devicesAdapter: DeviceAdapter

    private val deleteDialog by lazy { DeleteAssociatedDeviceDialog() }
    /**
     * The presenter cast runs on first use, so a presenter that is not a DismissListener throws
     * ClassCastException when the first verification dialog is requested.
     */
    private val verificationDialog by lazy {
        DeviceVerificationDialog.newInstance((presenter as DismissListener))
    }

    override fun createBinding(): ViewBinding =
        FragmentAssociatedDevicesBinding.inflate(layoutInflater).also { binding = it }

    override fun setupViews() {}

    override fun setupSkeleton(
        skeletonAdapterConfig: SkeletonConfig,
        itemPressedListener: (Int) -> Unit
    ) {
        devicesAdapter = DeviceAdapter(skeletonAdapterConfig, itemPressedListener)
        with(safeBinding.rvAssociatedDevices) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AssociatedDevicesFragment.devicesAdapter
        }
    }

    override fun showDevices(devices: List<DeviceListVM>) {
        devicesAdapter.addItems(devices)
    }

    override fun showError(
        errorIcon: Int,
        errorTitle: String,
        errorDescription: String
    ) {
        // Hides the list and shows the error group with the given icon, title and description.
        // Nothing in this fragment makes the list visible again afterwards.
        safeBinding.apply {
            rvAssociatedDevices.makeGone()
            txtErrorTitle.text = errorTitle
            txtErrorSubtitle.text = errorDescription
            errorImageView.setImageResource(errorIcon)
            errorViewGroup.makeVisible()
        }
    }

    override fun showResendCodeError(
        icon: Int,
        title: String,
        description: String
    ) {
        DialogUtils.showErrorFragment(
            parentFragmentManager,
            icon,
            title,
            description,
            "resend_code_error_at_delete_device"
        )
    }

    override fun showDeleteDeviceDialog(devicePosition: Int) {
        deleteDialog.apply {
            // The position travels in the arguments bundle under device_position_tag. The same
            // dialog instance gets a fresh bundle and listener on every call.
            arguments = bundleOf("device_position_tag" to devicePosition)
            setListener((this@AssociatedDevicesFragment.presenter as DevicePositionView))
        }.show(parentFragmentManager, "delete_device_dialog_tag")
    }

    override fun showVerificationDialog(dialogWrapper: DeviceVerificationDialogWrapper) {
        verificationDialog.apply {
            arguments = dialogWrapper.toBundle()
        }.show(parentFragmentManager, "DEVICE_VERIFICATION_DIALOG")
    }

    override fun showToast(toastMessage: String) {
        SnackbarUtils.showMessageWithDuration(
            requireContext(),
            safeBinding.root,
            toastMessage,
            0
        )
    }

    override fun onRetryClicked() {
        devicesAdapter.clear()
    }

    override fun showContent() {
        DialogUtils.showNoInternetDialog(activity as AppCompatActivity?, null)
    }
}
