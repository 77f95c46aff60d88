/*
 * Shows a screening error screen whose title and detail text arrive through the ActionView calls,
 * with its single action button wired through the shared click helper.
 */
package com.alretia.jpm.view.fragment.wallet

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DecScreeningErrorBinding
import screening.ActionView
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners

class DecScreaningErrorFragment :
    BaseMvpFragment<Any>(),
    ActionView {

    private var binding: DecScreeningErrorBinding? = null

    override fun createBinding(): LayoutBinding {
        return DecScreeningErrorBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(getBinding().btnAction)
    }

    override fun showMessage(title: String) {
        getBinding().tvTitle.text = title
    }

    override fun showDetail(description: String) {
        getBinding().tvMessage.text = description
    }

    /**
     * Because of the non-null assertion, a showMessage or showDetail call after onDestroyView
     * throws instead of updating a stale view.
     */
    private fun getBinding(): DecScreeningErrorBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
