/*
 * Shows a delete-account error dialog driven by a plain LifecycleListener presenter, keeping the
 * base theme and wiring only its close button.
 */
package com.alretia.jpm.view.fragment.dialogs.deleteaccount

import android.os.Bundle
import android.view.View
import app.ui.binding.DeleteAccountDialogBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import account2.CloseDialogView

internal class DeleteAccountErrorDialog :
    MvpDialogFragment<LifecycleListener, DeleteAccountDialogBinding>(),
    CloseDialogView {

    override fun inflateBinding(): DeleteAccountDialogBinding =
        DeleteAccountDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // ibClose is the only control registered; the base onViewCreated has already started
            // the presenter.
            addDialogClickListeners(this@DeleteAccountErrorDialog, ibClose)
        }
    }
}
