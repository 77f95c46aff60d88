/*
 * Shows the referral terms screen: a toolbar title and a WebView that loads the terms. Back-arrow
 * clicks go through the shared fragment click listeners.
 */
package com.alretia.jpm.view.fragment.referrals

import androidx.viewbinding.ViewBinding
import app.form.ConfirmView
import app.ui.binding.ReferralsTermsBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ReferralsTermsAndConditionsFragment : BaseMvpFragment<Any>(), ConfirmView {
    private var binding: ReferralsTermsBinding? = null

    private val safeBinding get() = binding!!

    override fun createBinding(): ViewBinding = ReferralsTermsBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun setupViews() {
        addFragmentClickListeners(this, safeBinding.toolbar.icBackArrow)
    }

    override fun setTitle(title: String) {
        safeBinding.toolbar.toolbarTitle.text = title
    }

    override fun loadTerms(termsAndConditions: String) {
        // The string goes to loadUrl, so it must be a URL to load, not the text of the terms.
        safeBinding.wbReferralsTyc.loadUrl(termsAndConditions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
