/*
 * Shell activity for the RenneDor flow: it inflates ManagerActivityBinding as its content and,
 * after the base onCreate, configures the system bars.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.ManagerActivityBinding
import app.rennedor.RenneDorNavView
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class RenneDorActivity : BaseMvpActivity(),
    RenneDorNavView {
    lateinit var binding: ManagerActivityBinding

    /**
     * Destinations are hosted in the R.id.navHostRenneDor container.
     */
    override fun getNavGraphId(): Int {
        return R.id.navHostRenneDor
    }

    override fun createContentView(): ViewBinding {
        binding = ManagerActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LIGHT_STATUS_BAR draws dark status-bar icons to suit a light background, and
        // LAYOUT_FULLSCREEN lets the content extend under the bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
