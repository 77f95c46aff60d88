/*
 * Gives the base activity an inflated layout binding and the id of the navigation host view for
 * this screen; it adds no behavior of its own.
 */
package com.alretia.jpm.view.activity

import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.OrderListBinding
import payments.MyPaymentsView
import androidx.viewbinding.ViewBinding

class OrderListActivity : BaseMvpActivity(), MyPaymentsView {

    private lateinit var binding: OrderListBinding

    override fun createContentView(): ViewBinding {
        binding = OrderListBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHostMyPayments

}
