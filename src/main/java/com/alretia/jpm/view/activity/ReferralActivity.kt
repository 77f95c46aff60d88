/*
 * Inflates ReferralActivityBinding as the content view and keeps it in a public binding property,
 * adding no behavior of its own.
 */
package com.alretia.jpm.view.activity

import app.ui.binding.ReferralActivityBinding
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class ReferralActivity : BaseMvpActivity() {
    lateinit var binding: ReferralActivityBinding
    override fun createContentView() = ReferralActivityBinding.inflate(layoutInflater).also { binding = it }
}
