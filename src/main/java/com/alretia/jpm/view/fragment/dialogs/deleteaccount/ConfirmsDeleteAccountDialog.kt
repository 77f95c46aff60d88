/*
 * Shows the delete-account confirmation with a theme that differs from the base default, and wires
 * its close and delete buttons once the view is created.
 */
package com.alretia.jpm.view.fragment.dialogs.deleteaccount

import android.os.Bundle
import android.view.View
import app.ui.binding.ConfirmDeleteAccountDialogBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import account2.DeleteAccountDialogView
import account2.DeleteAccountPresenterView

internal class ConfirmsDeleteAccountDialog : MvpDialogFragment<DeleteAccountPresenterView,
        ConfirmDeleteAccountDialogBinding>(),
    DeleteAccountDialogView {

    override fun inflateBinding(): ConfirmDeleteAccountDialogBinding =
        ConfirmDeleteAccountDialogBinding.inflate(layoutInflater)

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_no_animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Called after super.onViewCreated, so the presenter has already started when the
            // close and delete buttons are registered with this dialog.
            addDialogClickListeners(
                this@ConfirmsDeleteAccountDialog,
                closeButton,
                deleteAccountButton
            )
        }
    }
}
