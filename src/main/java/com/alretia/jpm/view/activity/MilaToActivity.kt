/*
 * Inflates its MilaTo binding and returns navHost as the navigation host id, overriding nothing
 * else from MilaToView or the base activity.
 */
package com.alretia.jpm.view.activity

import app.milato.MilaToView
import app.ui.binding.ActivityMilaToBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class MilaToActivity : BaseMvpActivity(), MilaToView {

    private lateinit var binding: ActivityMilaToBinding

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    override fun createContentView(): ViewBinding {
        binding = ActivityMilaToBinding.inflate(layoutInflater)
        return binding
    }

}
