/*
 * Shows an information screen with continue and cancel actions. Each action tracks an event
 * through navigationHandler and then closes the screen. Only continue reports RESULT_OK to the
 * host.
 */
package com.alretia.jpm.view.fragment

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.PreembossedExistInfoBinding
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class ReplaceCardFragment : BaseInjectFragment() {
    private var binding: PreembossedExistInfoBinding? = null

    private fun getBinding(): PreembossedExistInfoBinding {
        return binding!!
    }

    override fun setupViews() {
        getBinding().run {
            btnContinue.setOnClickListener { onContinueClicked(it) }
            txtCancelLink.setOnClickListener { onCancelClicked(it) }
        }
    }

    /**
     * The result is set before finish so it is already in place when the screen closes.
     */
    private fun onContinueClicked(view: View) {
        navigationHandler.trackEvent("virtual_peldavel_replace_card_button_continue", null)
        setHostResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * No result is set here, so the host receives whatever result it would have by default.
     */
    private fun onCancelClicked(view: View) {
        navigationHandler.trackEvent("virtual_peldavel_replace_card_button_cancel", null)
        finish()
    }

    override fun createBinding(): ViewBinding {
        binding = PreembossedExistInfoBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
