/*
 * Hosts guest-mode navigation in a full-screen window: it inflates its layout as a view binding
 * and reports navHost as the navigation container.
 */
package com.alretia.jpm.view.activity

import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseBindingActivity
import app.navigation2.NavigationHost
import app.ui.binding.ActivityGuestModeBinding

class GuestModeActivity: BaseBindingActivity(), NavigationHost {
    override fun inflateBinding(): ViewBinding {
        // Set before the binding is returned, so the window is already full-screen when the
        // content is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return ActivityGuestModeBinding.inflate(layoutInflater)
    }

    override fun getNavHostId(): Int = R.id.navHost
}
