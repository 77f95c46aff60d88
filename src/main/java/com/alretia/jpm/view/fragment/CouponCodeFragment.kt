/*
 * Shows a coupon's title, number, image thumbnails and HTML description, and lets the user copy
 * the code to the clipboard. setupViews configures the thumbnail list and the WebView before the
 * presenter fills them through showCoupon. The presenter also controls the copy toast through
 * setCopyToastVisible.
 */
package com.alretia.jpm.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.viewbinding.ViewBinding
import app.ui.binding.CouponDetailBinding
import coupondetail.CouponDetailView
import app.ui.gallery.ImageListAdapter
import app.ui.gallery.setupThumbnails
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class CouponCodeFragment : BaseMvpFragment<CouponDetailView>(), CouponDetailView {

    private var _binding: CouponDetailBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * A new adapter replaces the old one on every call. The description is loaded as HTML with no
     * base URL, so the WebView has no page origin for relative links.
     */
    override fun showCoupon(titleText: String, number: String, description: String, urls: List<String>, placeHolder: Int) {
        binding.title.text = titleText
        binding.couponNumber.text = number
        binding.rvImages.adapter = ImageListAdapter(urls, placeHolder)
        binding.webviewContent.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
    }

    /**
     * The first argument to newPlainText is the clip's user-visible label, and couponCode may be
     * null.
     */
    override fun copyToClipboard(couponCode: String?) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Acme Coupon Code", couponCode))
    }

    override fun setCopyToastVisible(visible: Boolean) {
        binding.tvCopyToast setGoneIf !visible
    }

    override fun createBinding(): ViewBinding {
        _binding = CouponDetailBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * These settings must be applied before showCoupon loads the HTML. JavaScript is enabled, so
     * scripts inside the description run.
     */
    override fun setupViews() {
        binding.apply {
            binding.rvImages.setupThumbnails(context)
            addFragmentClickListeners(copyButton)

            val webSettings = webviewContent.settings
            webSettings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                builtInZoomControls = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
