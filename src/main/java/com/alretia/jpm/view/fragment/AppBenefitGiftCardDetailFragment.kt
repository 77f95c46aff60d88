/*
 * Shows a gift card benefit's detail through GiftCardDetailView callbacks, which push a
 * description, a coupon code, image URLs and HTML into the bound layout. The binding exists only
 * between createBinding and onDestroyView, so every callback must arrive while the view is alive.
 * setupViews configures the web view, the back arrow and the thumbnail list once, before any
 * content is shown.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import giftcard.GiftCardDetailView
import app.ui.binding.AppBenefitGiftCardDetailBinding
import app.ui.gallery.ImageListAdapter
import app.ui.gallery.setupThumbnails
import app.util.view.addFragmentClickListeners
import app.util.view.makeVisible
import app.util.view.removeInsetListener
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class AppBenefitGiftCardDetailFragment :
    BaseMvpFragment<Any>(),
    GiftCardDetailView {

    private var _binding: AppBenefitGiftCardDetailBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before createBinding or after
     * onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = AppBenefitGiftCardDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        configureWebView()
        setupBackButton()
        initImageList()
    }

    private fun initImageList() {
        with(binding) {
            images.setupThumbnails(context)
        }
    }

    private fun configureWebView() {
        with(binding) {
            toolbar.toolbarTitle.setText(R.string.app_benefits_gift_card_detail_title)
            benefit.apply {
                settings.apply {
                    // Overview mode together with a wide viewport makes the page scale to the web
                    // view's width, and JavaScript is turned on for the loaded HTML.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    javaScriptEnabled = true
                    builtInZoomControls = false
                }
            }
        }
    }

    private fun setupBackButton() {
        with(binding) {
            addFragmentClickListeners(
                this@AppBenefitGiftCardDetailFragment,
                toolbar.icBackArrow
            )
        }
    }

    override fun showDescription(description: String) {
        with(binding) {
            this.description.text = description
        }
    }

    override fun removeToolbarInset() {
        with(binding.toolbar.layout) { removeInsetListener() }
    }

    override fun showImages(urls: List<String>, placeHolder: Int) {
        with(binding) {
            // Each call builds a new adapter, so the image list is replaced rather than appended
            // to.
            this.images.adapter = ImageListAdapter(urls, placeHolder)
        }
    }

    override fun setEmptyStateVisible(display: Boolean) {
        with(binding) {
            emptyState.setGoneIf(!display)
        }
    }

    override fun showCoupon(coupon: String) {
        with(binding) {
            couponCode.apply {
                makeVisible()
                text = coupon
            }
        }
    }

    override fun loadHtml(baseUrl: String, html: String, mime: String, encoding: String, history: String?) {
        with(binding.benefit) {
            // Relative links in html resolve against baseUrl, and history, which may be null,
            // becomes the URL recorded for back navigation.
            loadDataWithBaseURL(baseUrl, html, mime, encoding, history)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding accessor throws, so no view callback may run once the view
        // is destroyed.
        _binding = null
    }
}
