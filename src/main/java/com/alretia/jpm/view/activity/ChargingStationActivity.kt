/*
 * Hosts the R.id.navHost container in a full-screen layout and lets the presenter recolour the
 * status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.chargingstation.StatusBarView
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.ActivityChargingStationsBinding
import androidx.viewbinding.ViewBinding

internal class ChargingStationActivity : BaseMvpActivity(), StatusBarView {

    lateinit var binding: ActivityChargingStationsBinding

    override fun createContentView(): ViewBinding = ActivityChargingStationsBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun setStatusBarColor(color: Int) {
        // color is a resource id, resolved through ContextCompat to the ARGB value the window
        // expects.
        window.statusBarColor = ContextCompat.getColor(baseContext, color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
