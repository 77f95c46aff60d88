/*
 * Shows payment-flow feedback in an inline toast row and in confirmation dialogs, and lays the
 * window out full screen. The binding is set only in createContentView, so calling any show method
 * before that throws on the uninitialised lateinit.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import abm.presenter.PaymentPresenterView
import app.ui.binding.AbmManagerBinding
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding
import app.util.view.makeInvisible

class AbmManagerActivity : BaseMvpActivity(), PaymentPresenterView {
    override fun usesLoadingLayout(): Boolean = true
    private lateinit var binding: AbmManagerBinding

    override fun createContentView(): ViewBinding {
        binding = AbmManagerBinding.inflate(layoutInflater)
        return binding
    }

    override fun showEmptyState() {
        binding.llToast.makeInvisible()
    }

    override fun showMessage(title: String) {
        binding.apply {
            tvText.text = title
            llToast.visibility = View.VISIBLE
        }
    }

    override fun showConfirmation(title: Int, listener: Function0<*>) {
        // The dialog is dismissed before the listener runs, so no dialog is open while the
        // listener executes.
        DialogUtils.showConfirmMessageDialog(this, title) { dialog, _ ->
            dialog.dismiss()
            listener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning replaces every other system UI flag with layout-fullscreen, so content draws
        // under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
