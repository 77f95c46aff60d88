/*
 * Bottom-themed dialog that asks whether to delete an associated device. Once content is ready,
 * its cancel and delete buttons go to the shared click helper. When a position is reported
 * deleted, it forwards that position to an optional DevicePositionView listener.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.ui.binding.DeleteDeviceDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.device.position.DeletePositionView
import app.device.position.DevicePositionView
import app.util.view.addDialogClickListeners

class DeleteAssociatedDeviceDialog : MvpDialogFragment<LifecycleListener, DeleteDeviceDialogBinding>(), DeletePositionView {

    override fun inflateBinding() = DeleteDeviceDialogBinding.inflate(layoutInflater)
    /**
     * Optional; it must be set through setListener before results arrive, otherwise deletions are
     * not forwarded.
     */
    private var listener: DevicePositionView? = null

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents_From_Bottom
    }

    fun setListener(listener: DevicePositionView) {
        this.listener = listener
    }

    override fun onContentReady() {
        binding.run {
            addDialogClickListeners(
                this@DeleteAssociatedDeviceDialog,
                binding.btnCancel, binding.btnDelete,
            )
        }
    }

    override fun onPositionDeleted(position: Int) {
        // Forwards the deleted position as a selection, and does nothing if no listener was set.
        listener?.onPositionSelected(position)
    }
}
