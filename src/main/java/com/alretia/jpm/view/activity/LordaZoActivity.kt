/*
 * Hosts the navHost navigation graph, lays the window out full screen from onCreate, and lets its
 * presenter recolour the status bar through setStatusBarColor. binding is public and is assigned
 * in createContentView.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.bike.BikeStatusBarView
import app.ui.binding.LordaZoBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class LordaZoActivity : BaseMvpActivity(), BikeStatusBarView {
    lateinit var binding: LordaZoBinding

    override fun createContentView(): ViewBinding {
        binding = LordaZoBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun setStatusBarColor(color: Int) {
        // color is a colour resource id, not an ARGB value; it is resolved through baseContext.
        window.statusBarColor = ContextCompat.getColor(baseContext, color)
    }


}
