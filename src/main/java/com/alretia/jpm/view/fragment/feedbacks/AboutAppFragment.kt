/*
 * Shows the app's version text and wires the PDF icon and the terms text as clickable.
 */
package com.alretia.jpm.view.fragment.feedbacks

import androidx.viewbinding.ViewBinding
import about.HomeView
import app.ui.binding.AboutAppBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class AboutAppFragment : BaseMvpFragment<Any>(), HomeView {

    private var _binding: AboutAppBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        // Stores the inflated binding before returning it, so later setters can read it until
        // onDestroyView clears it.
        return AboutAppBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.icPdf, binding.txtTermsAndCond)
    }

    override fun showTitle(versionName: String) {
        binding.versionText.text = versionName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
