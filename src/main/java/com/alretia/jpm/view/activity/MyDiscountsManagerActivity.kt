/*
 * Discounts shell activity: it inflates MyDiscountsBinding, hosts its destinations in the navHost
 * container and returns true from usesLoadingLayout to use the base activity's loading layout.
 */
package com.alretia.jpm.view.activity

import app.ui.binding.MyDiscountsBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import discounts.DiscountsView
import androidx.viewbinding.ViewBinding

class MyDiscountsManagerActivity : BaseMvpActivity(), DiscountsView {

    override fun getNavGraphId(): Int {
        return R.id.navHost
    }

    private lateinit var binding: MyDiscountsBinding

    override fun createContentView(): ViewBinding {
        binding = MyDiscountsBinding.inflate(layoutInflater)
        return binding
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }

}
