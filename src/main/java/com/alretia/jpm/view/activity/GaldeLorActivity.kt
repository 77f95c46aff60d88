/*
 * Hosts the navHostGaldeLor navigation container with the base activity's loading layout. It only
 * supplies these settings and its binding, and overrides no NavigationMvpView members here.
 */
package com.alretia.jpm.view.activity

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.GaldeLorBinding
import app.mivilix.NavigationMvpView

class GaldeLorActivity : BaseMvpActivity(), NavigationMvpView {

    lateinit var binding: GaldeLorBinding

    override fun getNavGraphId(): Int = R.id.navHostGaldeLor
    override fun usesLoadingLayout(): Boolean = true
    override fun createContentView(): ViewBinding {
        binding = GaldeLorBinding.inflate(layoutInflater)
        return binding
    }
}
