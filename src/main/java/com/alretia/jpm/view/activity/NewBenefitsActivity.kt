/*
 * Benefits shell activity that hosts its destinations in navHostBenefits and lays out full screen
 * under the status bar.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import app.ui.binding.NewBenefitsActivityBinding
import app.mvp.factory.ExtendedView
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class NewBenefitsActivity : BaseMvpActivity(),
    ExtendedView {
    override fun getNavGraphId(): Int {
        return R.id.navHostBenefits
    }

    private lateinit var binding: NewBenefitsActivityBinding
    override fun createContentView(): ViewBinding {
        binding = NewBenefitsActivityBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Android calls this PersistableBundle overload only for activities declared with
     * persistableMode persistAcrossReboots. Both overloads set the same flag, so whichever entry
     * path runs ends up full screen.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
