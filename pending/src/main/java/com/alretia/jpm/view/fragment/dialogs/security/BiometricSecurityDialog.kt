package com.alretia.jpm.view.fragment.dialogs.security

import com.alretia.jpm.mvp.base.BaseView
import app.ui.binding.DialogBiometricActivationBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

/**
 * The presenter type is Any, so this dialog only routes clicks.
 */
class BiometricSecurityDialog : MvpDialogFragment<Any, DialogBiometricActivationBinding>(),
    BaseView {

    override fun inflateBinding(): DialogBiometricActivationBinding {
        return DialogBiometricActivationBinding.inflate(layoutInflater)
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_With_StatusBar
    }

    override fun onContentReady() {
        binding.apply {
            // Taps on btnAction and ivClose are routed to this dialog through
            // addDialogClickListeners.
            addDialogClickListeners(this@BiometricSecurityDialog, btnAction, ivClose)
        }
    }
}
