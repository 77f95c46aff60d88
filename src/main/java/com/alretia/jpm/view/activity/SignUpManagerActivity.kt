/*
 * Inflates SignUpBinding as its content view and implements SignUpEmptyView, forwarding every
 * options-menu selection to the presenter as a request for the next step.
 */
package com.alretia.jpm.view.activity

import android.view.MenuItem
import app.ui.binding.SignUpBinding
import com.alretia.jpm.mvp.signup.SignUpEmptyView
import com.alretia.jpm.mvp.signup.SignUpFlowView
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class SignUpManagerActivity : BaseMvpActivity(), SignUpEmptyView {

    lateinit var binding: SignUpBinding

    override fun createContentView() = SignUpBinding.inflate(layoutInflater).also { binding = it }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (presenter as SignUpFlowView).navigateToNextStep()
        return super.onOptionsItemSelected(item)
    }
}
