/*
 * Shows a full-screen retry-limit error with one action button registered through the shared click
 * helper, and holds the binding only between createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment.wallet

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FullScreenAmountRetryBinding
import app.ui.secondaryaction.SecondaryActionView
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners

class MaxRetryErrorModalFragment :
        BaseMvpFragment<Any>(), SecondaryActionView {

    private var binding: FullScreenAmountRetryBinding? = null

    override fun createBinding(): LayoutBinding {
        // The field is assigned before getBinding is called, so the non-null assertion holds here.
        binding = FullScreenAmountRetryBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(btnAction)
        }
    }

    private fun getBinding(): FullScreenAmountRetryBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
