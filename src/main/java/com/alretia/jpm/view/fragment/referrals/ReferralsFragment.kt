/*
 * Renders the referral screen. Setters fill the toolbar title, heading, description, share button
 * and underlined more-info link, and the header banner loads with a placeholder. Clicks on the
 * share button, the more-info text and the back arrow go through the shared fragment click
 * listeners. showError brings up the empty-state panel and then hides the skeleton through
 * setContentVisible. Every view access goes through safeBinding, which is valid only between
 * createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment.referrals

import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding
import app.form.FormView
import app.ui.binding.FragmentReferralsBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ReferralsFragment : BaseMvpFragment<Any>(), FormView {
    private var binding: FragmentReferralsBinding? = null

    private val safeBinding get() = binding!!

    /**
     * Stores the inflated binding before returning it, because setupViews and every setter read it
     * through safeBinding.
     */
    override fun createBinding(): ViewBinding {
        binding = FragmentReferralsBinding.inflate(layoutInflater)
        return safeBinding
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            safeBinding.btnShareReferral,
            safeBinding.txtMoreInfo,
            safeBinding.toolbar.icBackArrow
        )
    }

    override fun setTitle(title: String) {
        safeBinding.toolbar.toolbarTitle.text = title
    }

    override fun setHeadText(headText: String) {
        safeBinding.txtReferralTitle.text = headText
    }

    override fun setDescription(descriptionText: String) {
        safeBinding.txtReferralDescription.text = descriptionText
    }

    override fun setButtonText(buttonText: String) {
        safeBinding.btnShareReferral.text = buttonText
    }

    override fun setMoreInfoLink(moreInfoLinkText: String) {
        safeBinding.txtMoreInfo.apply {
            text = moreInfoLinkText
            // This ORs the flags, so underline is added to the paint flags already on
            // the link text.
            paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun loadBanner(bannerUrl: String, placeHolder: Drawable) {
        AvatarImageLoader.loadImageWithPlaceholder(
            bannerUrl,
            safeBinding.imgReferralHeader,
            placeHolder
        )
    }

    /**
     * Only the skeleton view's root is toggled here: false hides it and true shows it.
     */
    override fun setContentVisible(show: Boolean) {
        safeBinding.skeletonDetail.root.setGoneIf(!show)
    }

    override fun showError(errorIcon: Int, errorTitle: String, errorMessage: String) {
        // The empty-state panel is filled and made visible first. The trailing
        // setContentVisible(false) then hides the skeleton, so the error panel is the one left on
        // screen.
        with(safeBinding.referralsEmptyState) {
            root.makeVisible()
            icError.setImageResource(errorIcon)
            txtErrorTitle.text = errorTitle
            txtErrorSubtitle.text = errorMessage
        }
        setContentVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
