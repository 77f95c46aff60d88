/*
 * Supplies the base activity with this screen's inflated binding and navigation host id.
 * createContentView must assign binding before anything reads it, since the property is lateinit.
 */
package com.alretia.jpm.view.activity

import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.PaymentLinkBinding
import app.paymentstatus.PaymentStatusContract
import androidx.viewbinding.ViewBinding

class PaymentLinkActivity : BaseMvpActivity(), PaymentStatusContract {
    private lateinit var binding: PaymentLinkBinding

    override fun createContentView(): ViewBinding {
        binding = PaymentLinkBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int = R.id.navHostPaymentsLinks

}
