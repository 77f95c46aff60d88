/*
 * Loads a terms page into a WebView and reports to the presenter through onLoaded and onWebError,
 * while the presenter sets the toolbar title, the empty state and the visibility of the toolbar
 * and buttons. showConfirm installs a new WebViewClient before calling loadUrl, so the callbacks
 * are in place before loading starts. A load error counts only when the failing request's URL
 * string equals the requested url. Because of that check, a failed subresource such as an image
 * does not trigger onWebError. Long presses on the WebView are swallowed.
 */
package com.alretia.jpm.view.fragment

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.confirm2.ConfirmView
import app.ui.binding.TermsAndConditionsBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.setGoneIf

class DecTermsAndConditionsFragment : BaseMvpFragment<Any>(), ConfirmView {
    private var _binding: TermsAndConditionsBinding? = null
    private val binding get() = _binding!!


    override fun showConfirm(url: String, onLoaded: () -> Unit, onWebError: () -> Unit) {
        binding.wvTerms.apply {
            webViewClient = object : WebViewClient() {
                // This runs on every onPageFinished this client receives, so onLoaded is not
                // limited to one call per showConfirm.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onLoaded()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // If request is null, the left side becomes the string "null", so the check
                    // fails for any real url.
                    if (request?.url.toString() == url) {
                        onWebError()
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // The same URL filter applies to HTTP error statuses, so only an error on the
                    // requested page reports a failure.
                    if (request?.url.toString() == url) {
                        onWebError()
                    }
                }
            }
            // Loading starts only after the client is attached, so early callbacks are not missed.
            loadUrl(url)
        }
    }

    override fun showMessage(text: String) {
        binding.icToolbar.toolbarTitle.text = text
    }

    override fun setLoading(show: Boolean) {
        // The WebView is hidden whatever show is, and the empty-state layout is shown only when
        // show is true.
        binding.wvTerms.makeGone()
        binding.llEmptyState.setGoneIf(!show)

    }

    override fun setProgress(show: Boolean) {
        // Here show controls the whole toolbar, not a separate progress view.
        binding.icToolbar.root.setGoneIf(!show)

    }

    override fun setButtonEnabled(show: Boolean) {
        binding.vgButtons.setGoneIf(!show)
    }

    override fun setupViews() {
        addFragmentClickListeners(
            binding.icToolbar.icBackArrow,
            binding.btnAccept,
        )
        // Consume long presses so the terms text cannot be selected
        binding.wvTerms.apply {
            setOnLongClickListener {
                true
            }
            // Long-click and haptic feedback are switched off as well as being consumed by the
            // listener above.
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }
    }


    override fun createBinding(): ViewBinding {
        _binding = TermsAndConditionsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
