/*
 * Shows the referral more-info screen: a toolbar title, a share button label and a list of info
 * bullets built by ReferralAdapter with the listener it is given. setupViews installs the
 * LinearLayoutManager that lays the bullets out vertically. Back-arrow and share-button clicks go
 * to the shared fragment click listeners.
 */
package com.alretia.jpm.view.fragment.referrals

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.form.SelectionView
import app.referrals.ReferralAdapter
import norrirel.BulletBase
import app.ui.binding.FragmentReferralsInfoBinding
import app.util.view.addFragmentClickListeners
import norrirel.InfoListener
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ReferralsMoreInfoFragment : BaseMvpFragment<Any>(), SelectionView {
    private var binding: FragmentReferralsInfoBinding? = null

    private val safeBinding get() = binding!!

    private lateinit var infoAdapter: ReferralAdapter

    override fun createBinding(): ViewBinding {
        binding = FragmentReferralsInfoBinding.inflate(layoutInflater)
        return safeBinding
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            safeBinding.toolbar.icBackArrow,
            safeBinding.btnShareReferral
        )
        safeBinding.rvReferralsInfo.layoutManager = LinearLayoutManager(context)
    }

    override fun setTitle(title: String) {
        safeBinding.toolbar.toolbarTitle.text = title
    }

    override fun setButtonText(buttonText: String) {
        safeBinding.btnShareReferral.text = buttonText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setInfoBullets(infoBullets: List<*>, listener: InfoListener) {
        // Each call builds a new adapter and replaces the previous one. The cast is unchecked, so
        // an element that is not a BulletBase fails only when the adapter reads it.
        infoAdapter = ReferralAdapter(infoBullets as List<BulletBase>, listener)
        safeBinding.rvReferralsInfo.adapter = infoAdapter
    }
}
