/*
 * Hosts a payment flow whose navigation destinations live in the navHost container. When the
 * presenter calls onCallback, it shows an exit confirmation dialog built from the given listener
 * and a localized button label.
 */
package com.alretia.jpm.view.activity

import app.ui.binding.FentevoPaymentActivityBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.di.providers.CallbackView
import androidx.viewbinding.ViewBinding

class FentevoPaymentActivity : BaseMvpActivity(), CallbackView {
    private lateinit var binding: FentevoPaymentActivityBinding

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun createContentView(): ViewBinding {
        // The inflated binding is kept in the field and returned to the base activity as the
        // content view.
        binding = FentevoPaymentActivityBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * listener is not run here; it goes to the exit dialog with the fentevo_btn_txt_dialog label.
     */
    override fun onCallback(listener: () -> Unit) {
        DialogUtils.showExitFentevoDialog(this,listener, getString(R.string.fentevo_btn_txt_dialog))
    }
}
