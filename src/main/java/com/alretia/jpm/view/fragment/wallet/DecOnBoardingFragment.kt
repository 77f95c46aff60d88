/*
 * Inflates the onboarding layout, keeps its binding only while the view exists, and registers the
 * start button and terms link with the shared fragment click helper during setupViews.
 */
package com.alretia.jpm.view.fragment.wallet

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DecOnBoardingBinding
import app.dec2.DecView
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners

class DecOnBoardingFragment : BaseMvpFragment<Any>(),
        DecView {

    private var binding: DecOnBoardingBinding? = null

    override fun createBinding(): LayoutBinding {
        return DecOnBoardingBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(btnStart, tvTcLink)
        }
    }

    /**
     * Throws if used before createBinding or after onDestroyView, when the field is null.
     */
    private fun getBinding(): DecOnBoardingBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
