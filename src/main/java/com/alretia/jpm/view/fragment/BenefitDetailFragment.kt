/*
 * Renders one benefit's detail screen for a presenter that pushes titles, images, an HTML
 * description, redeem-button state and dialogs into the views through the ProgressView methods.
 * The binding is created in createBinding, set up once in setupViews and cleared in onDestroyView,
 * so every view method must run between those two calls. Links tapped inside the description
 * WebView are not followed but are passed to the presenter. showMessage plays a MotionLayout
 * transition whose completion calls back presenter.showContent. refreshView shows the loading
 * background and dismissDialogs hides it again.
 */
package com.alretia.jpm.view.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.benefit.detail.BenefitDetailPresenter
import app.benefit.detail.ProgressView
import app.ui.binding.BenefitDetailBinding2
import app.ui.gallery.ImageListAdapter
import app.ui.gallery.setupThumbnails
import app.util.view.addFragmentClickListeners
import app.util.view.applyTopInsetMargin
import app.util.view.setGoneIf
import app.util.view.setInvisibleIf
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setVisibilityAll
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

/**
 * Delay in milliseconds between showing the message overlay in showMessage and starting its
 * transition to the end state.
 */
private const val ANIM_DELAY_MILLIS = 300

class BenefitDetailFragment : BaseMvpFragment<BenefitDetailPresenter>(), ProgressView {

    /**
     * Stores the inflated binding in _binding as a side effect, which the non-null binding getter
     * relies on.
     */
    override fun createBinding() = BenefitDetailBinding2.inflate(layoutInflater)
        .also { _binding = it }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding.rvImages.setupThumbnails(context)
        binding.clToolbar.applyTopInsetMargin()
        // Wide viewport with overview mode scales the HTML to the view's width, and JavaScript is
        // enabled for the loaded description.
        binding.longDescWebView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            builtInZoomControls = false
        }
        binding.longDescWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating, and the tapped URL is instead
            // passed as text to presenter.showMessage.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                presenter?.showMessage(url)
                return true
            }
        }

        addFragmentClickListeners(
            binding.icBackArrow,
            binding.textLink,
            binding.btnRedeem,
            binding.icShare
        )
    }

    override fun setHeaderBackground() {
        binding.clToolbar.setBackgroundResource(R.drawable.bg_full_header)
    }

    private var _binding: BenefitDetailBinding2? = null
    /**
     * Throws a NullPointerException if read before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun showHtml(html: String) {
        // The asset base URL lets relative references in the HTML resolve against the app's assets
        // folder.
        binding.longDescWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
    }

    override fun showTitles(categoryName: String?, title: String?) {
        binding.tvCategory.text = categoryName
        binding.tvBenefitName.text = title
    }

    override fun showKilometers(strKilometers: String?) {
        binding.tvSClubPoints.text = strKilometers
    }

    override fun setClubPointsVisible(show: Boolean) {
        binding.tvSClubPoints.setInvisibleIf(!show)
    }

    override fun showMessage(msg: String?) {
        with(binding) {
            txtMsg.text = msg

            motionBase.makeVisible()
            // The listener is registered before the delayed transitionToEnd, so the completion
            // callback that tells the presenter to show content is in place when the transition
            // finishes.
            motionBase.setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
                    presenter?.showContent()
                }
            })
            RxUtils.scheduleMillis(
                ANIM_DELAY_MILLIS
            ) { motionBase.transitionToEnd() }
        }
    }


    override fun showRetryDialog() {
        // The confirm callback ignores its dialog and button arguments and always forwards to
        // presenter.onRedeemConfirmed.
        DialogUtils.showRedeemConfirmDialog(requireContext()) { di: DialogInterface?, i: Int ->
            presenter?.onRedeemConfirmed()
        }
    }

    override fun showErrorDialog(idTitle: Int, idMsg: Int) {
        DialogUtils.showRedeemErrorDialog(requireActivity(), idTitle, idMsg)
    }

    /**
     * Unlike showSimpleEmptyState, this also sets the error title text and hides the subtitle.
     */
    override fun showEmptyState() {
        binding.emptyStateView.makeVisible()
        binding.txtEmptyStateTitle.text = getText(R.string.lbl_empty_benefit_title_error)
        setVisibilityAll(
            View.GONE,
            binding.contentView,
            binding.tvSClubPoints,
            binding.tvCategory,
            binding.tvBenefitName,
            binding.txtEmptyStateSubtitle
        )
    }

    override fun showSimpleEmptyState() {
        binding.emptyStateView.makeVisible()
        setVisibilityAll(
            View.GONE,
            binding.contentView,
            binding.tvSClubPoints,
            binding.tvCategory,
            binding.tvBenefitName
        )
    }

    override fun dismissDialogs() {
        super.dismissDialogs()
        binding.loadingBgView.makeGone()
    }

    override fun showImages(urls: List<String>, placeHolder: Int) {
        binding.rvImages.adapter = ImageListAdapter(urls, placeHolder)
    }

    override fun setRedeemGroupVisible(show: Boolean) {
        binding.groupBtnRedeem.setGoneIf(!show)
    }

    override fun setRedeemProgressVisible(show: Boolean) {
        binding.pbRedeem.setGoneIf(!show)
    }

    override fun setRedeemBlocked(block: Boolean) {
        binding.btnRedeem.setLoading(block)
    }

    override fun setProgress(progress: Int) {
        binding.btnRedeem.progress = progress
    }

    override fun setRedeemEnabled(enabled: Boolean) {
        binding.btnRedeem.isEnabled = enabled
    }

    /**
     * Reads the progress back from the redeem button, which is where setProgress stored it.
     */
    override fun getProgress(): Int {
        return binding.btnRedeem.progress
    }

    override fun setRedeemButton(label: String?, enabled: Boolean) {
        // The opaque overlay is shown only when enabled is true, and the same flag is passed to
        // setLoading on the button.
        binding.opaqueView.setGoneIf(!enabled)
        binding.btnRedeem.apply {
            text = label
            setLoading(enabled)
        }
    }

    override fun showFeedbackIcon() {
        binding.imgIcon.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_feedback_miles,
                null
            )
        )
    }

    override fun showDownloadLink() {
        binding.linkDownLoadContainer.makeVisible()
    }

    override fun showCloseDialog(closeAction: () -> Unit) {
        DialogUtils.showUnderstoodDialog(
            requireActivity(),
            R.string.identity_dni_dlg_title,
            getString(R.string.identity_dni_dlg_msg),
            closeAction
        )
    }

    override fun refreshView() {
        super.refreshView()
        binding.loadingBgView.makeVisible()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before _binding is cleared, because the binding getter throws
        // once it is null.
        binding.longDescWebView.destroy()
        _binding = null
        super.onDestroyView()
    }

}
