/*
 * Activity implementing AsyncView that supplies ActivityObmeZaBinding as content, reports navHost
 * as its nav graph id and answers onRetry with an exit dialog.
 */
package com.alretia.jpm.view.activity

import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityObmeZaBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.obmeza.AsyncView

class ObmeZaActivity : BaseMvpActivity(), AsyncView {

    private lateinit var binding: ActivityObmeZaBinding
    override fun createContentView(): ViewBinding {
        binding = ActivityObmeZaBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHost

    override fun onRetry(listener: () -> Unit) {
        // listener is handed to the dialog unchanged, and the button text comes from the
        // fentevo_btn_txt_dialog string resource.
        DialogUtils.showExitFentevoDialog(this, listener, getString(R.string.fentevo_btn_txt_dialog))
    }
}
