/*
 * Inflates its binding and returns navHostBririTia as the navigation host id; no HomeScreen member
 * is overridden in this class.
 */
package com.alretia.jpm.view.activity

import app.briritia.flow.HomeScreen
import app.ui.binding.BririTiaBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class BririTiaActivity : BaseMvpActivity(), HomeScreen {

    private lateinit var binding: BririTiaBinding

    override fun createContentView(): ViewBinding {
        binding = BririTiaBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHostBririTia
    }

}
