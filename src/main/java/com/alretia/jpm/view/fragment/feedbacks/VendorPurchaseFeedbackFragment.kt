/*
 * Shows a vendor purchase feedback screen whose only action is that the understood button calls
 * finish(). Its binding lives from createBinding until onDestroyView clears it.
 */
package com.alretia.jpm.view.fragment.feedbacks

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseInjectFragment
import app.ui.binding.VendorFeedbackBinding

class VendorPurchaseFeedbackFragment
    : BaseInjectFragment() {

    private var _binding: VendorFeedbackBinding? = null
    private val requireBinding: VendorFeedbackBinding
    get() {
        return _binding!!
    }

    override fun createBinding(): ViewBinding {
        val binding = VendorFeedbackBinding.inflate(layoutInflater)
        _binding = binding
        return binding
    }

    override fun setupViews() {
        requireBinding.btnUnderstood.setOnClickListener {
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed views so the fragment does not hold them; requireBinding throws
        // after this.
        _binding = null
    }
}
