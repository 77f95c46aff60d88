/*
 * Supplies the three hooks MvpDialogFragment calls: inflating the biometric activation layout,
 * choosing the dialog theme, and wiring clicks once the content is ready.
 */
package com.alretia.jpm.view.fragment.dialogs.security

import app.action2.WrapperActionPresenter
import app.action2.BaseView
import app.ui.binding.DialogBiometricActivationBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

/**
 * The home's offer to turn biometric login on; WrapperActionPresenter runs the listeners its
 * CONFIG_ARG carries.
 */
class BiometricSecurityDialog : MvpDialogFragment<WrapperActionPresenter, DialogBiometricActivationBinding>(),
    BaseView {

    override fun inflateBinding(): DialogBiometricActivationBinding {
        return DialogBiometricActivationBinding.inflate(layoutInflater)
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_With_StatusBar
    }

    override fun onContentReady() {
        binding.apply {
            // Only the action button and the close icon are registered here; other views in the
            // layout get no click handling from this fragment.
            addDialogClickListeners(this@BiometricSecurityDialog, btnAction, ivClose)
        }
    }
}
