/*
 * Hosts the beginners navigation graph in its inflated binding; binding is public and lateinit, so
 * reading it before createContentView throws.
 */
package com.alretia.jpm.view.activity

import app.ui.binding.ActivityBeginnersBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding

class BeginnersActivity : BaseMvpActivity() {

    lateinit var binding: ActivityBeginnersBinding

    override fun createContentView(): ViewBinding {
        binding = ActivityBeginnersBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHostBeginners
    }
}
