/*
 * Dialog whose own work is inflating its layout and handing the close and transfer buttons to the
 * shared dialog click helper. Its presenter type is RefundView, and the dialog itself implements
 * RefundDialogView.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding.ConfirmDorsaVioDialogBinding
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.refund.RefundDialogView
import app.refund.RefundView
import app.util.view.addDialogClickListeners

class ConfirmDorsaVioDialog : MvpDialogFragment<RefundView, ConfirmDorsaVioDialogBinding>(),RefundDialogView {

    override fun inflateBinding(): ConfirmDorsaVioDialogBinding {
        return ConfirmDorsaVioDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after super.onViewCreated returns, so the base class setup runs first.
        binding.apply {
            addDialogClickListeners(this@ConfirmDorsaVioDialog,btnCloseDialog,btnTransfer)
        }
    }
}
