package com.alretia.jpm.view.activity

import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseActivity
import app.ui.binding.ActivityGuestModeBinding

class GuestModeActivity: BaseActivity(), eg.NavHostHolder {
    override fun inflateBinding(): ViewBinding {
        // First argument sets the fullscreen bit; the second masks it so no other window flag
        // changes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return ActivityGuestModeBinding.inflate(layoutInflater)
    }

    override val navHostId: Int
        get() = R.id.navHost
}
