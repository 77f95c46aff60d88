/*
 * Supplies the base activity with the inflated layout binding and the id of the navigation host
 * view; everything else comes from the base class.
 */
package com.alretia.jpm.view.activity

import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.PelrinexBinding
import alnelix.PelrinexView
import androidx.viewbinding.ViewBinding

class PelrinexActivity : BaseMvpActivity(), PelrinexView {
    private lateinit var binding: PelrinexBinding

    override fun createContentView(): ViewBinding {
        binding = PelrinexBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHostPelrinex

}
