/*
 * Implements LoginView over an inflated ActivityRefreshTokenBinding layout, and answers its one
 * overridden callback with an understood-style dialog from DialogUtils that runs the caller's
 * close action.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityRefreshTokenBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import login3.LoginView

class RefreshTokenActivity : BaseMvpActivity(), LoginView {

    private lateinit var binding: ActivityRefreshTokenBinding

    override fun createContentView(): ActivityRefreshTokenBinding {
        return ActivityRefreshTokenBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen layout flag is set before super.onCreate, and any exception from setting
        // it is only logged, so creation still goes ahead.
        try {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } catch (e: java.lang.Exception) {
            LogUtils2.logException(e)
        }
        super.onCreate(savedInstanceState)
    }

    override fun showIdentityDniDialog(closeAction: () -> Unit) {
        DialogUtils.showUnderstoodDialog(this, R.string.identity_dni_dlg_title, getString(R.string.identity_dni_dlg_msg), closeAction)
    }
}
