/*
 * Hosts the onboarding navigation graph and lets its presenter restyle the status bar and switch
 * full-screen layout on or off. showProgress sets light or dark status-bar icons through
 * WindowInsetsController on API 30 and above, or through the older window flags below that, then
 * colours the bar. splashMode is a public field that only setAccepted writes.
 */
package com.alretia.jpm.view.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ui.binding.LoginFlowManagerBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.result2.ResultStateView
import androidx.viewbinding.ViewBinding

class AppLauncherActivity : BaseMvpActivity(), ResultStateView {

    private lateinit var binding: LoginFlowManagerBinding

    override fun createContentView(): ViewBinding {
        binding = LoginFlowManagerBinding.inflate(layoutInflater)
        return binding
    }

    override fun showProgress(lightTheme: Boolean, barColor: Int) {
        window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask limits the change to the light-status-bar bit; a value of 0 clears that
                // bit, giving dark icons.
                insetsController?.setSystemBarsAppearance(
                    if (lightTheme) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
                // Assigning replaces all visibility flags, so this also clears the
                // layout-fullscreen flag set in onCreate.
                decorView.systemUiVisibility = if (lightTheme) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    0
                }
            }
            // barColor is a colour resource id, not an ARGB value, and is resolved against this
            // activity.
            statusBarColor = ContextCompat.getColor(this@AppLauncherActivity, barColor)
        }
    }

    override fun getNavGraphId(): Int {
        return R.id.nav_host_fragment_content_new_onboarding
    }

    @JvmField
    var splashMode = false

    override fun setAccepted(isSplashMode: Boolean) {
        this.splashMode = isSplashMode
    }

    override fun setVisible(isFullScreen: Boolean) {
        // As in showProgress, assigning overwrites all flags, so false clears the light-status-bar
        // bit as well.
        window.decorView.systemUiVisibility = if (isFullScreen) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
