/*
 * Activity implementing ScreenView that supplies IntuitiveManagerBinding as content and reports
 * navHost as its nav graph id; binding is private, so no other class can reach the layout through
 * it.
 */
package com.alretia.jpm.view.activity

import androidx.viewbinding.ViewBinding
import app.ui.binding.IntuitiveManagerBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.injection.ScreenView

class IntuitiveManagerActivity : BaseMvpActivity(), ScreenView {

    override fun getNavGraphId() = R.id.navHost

    private lateinit var binding: IntuitiveManagerBinding
    override fun createContentView(): ViewBinding {
        binding = IntuitiveManagerBinding.inflate(layoutInflater)
        return binding
    }
}
