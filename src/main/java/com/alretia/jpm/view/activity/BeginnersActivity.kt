package com.alretia.jpm.view.activity

import app.ui.binding.ActivityBeginnersBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import androidx.viewbinding.ViewBinding as a_2

class BeginnersActivity : BaseMvpActivity() {

    /**
     * Public lateinit: reading it before createContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBeginnersBinding

    override fun createContentView(): a_2 {
        binding = ActivityBeginnersBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHostBeginners
    }
}
