/*
 * Orders shell activity that hosts its destinations in the navHost container, returns true from
 * usesLoadingLayout to use the base loading layout, and lays out full screen under the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.FullOrdersManagerBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class MyFullOrdersManagerActivity : BaseMvpActivity(), fullstore.MyFullOrdersView {

    lateinit var binding: FullOrdersManagerBinding

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun createContentView(): ViewBinding {
        binding = FullOrdersManagerBinding.inflate(layoutInflater)
        return binding
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set after super.onCreate, once the base activity has set up the window
        // content.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
