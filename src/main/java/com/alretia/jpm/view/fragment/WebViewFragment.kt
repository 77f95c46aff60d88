/*
 * Shows a titled full-screen WebView, acting as the BenefitTermsView, with a close button and a
 * reload button that starts hidden. loadUrl both starts the load and configures the WebView. When
 * a page finishes loading, dismissDialogs is called, and closeWindow ends the screen.
 */
package com.alretia.jpm.view.fragment

import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import app.benefit.terms.BenefitTermsView
import app.ui.binding.FullWebviewBinding
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone

class WebViewFragment : BaseMvpFragment<Any>(), BenefitTermsView {

    private var binding: FullWebviewBinding? = null

    private fun getBinding(): FullWebviewBinding {
        return binding!!
    }

    override fun createBinding(): ViewBinding {
        binding = FullWebviewBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        getBinding().apply {
            makeGone(reloadButton)
            // The title is aligned to the start edge and centred vertically.
            titleText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            addFragmentClickListeners(
                this@WebViewFragment,
                reloadButton,
                closeButton,
            )
        }
    }

    override fun setTitle(title: String) {
        getBinding().titleText.text = title
    }

    override fun loadUrl(url: String) {
        getBinding().webView.run {
            loadUrl(url)
            settings.run {
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                javaScriptEnabled = true
            }
            // A new client is installed on every loadUrl call, replacing the previous one.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Dialogs shown while loading are dismissed on each finished page, including
                    // pages reached through in-page links.
                    dismissDialogs()
                    LogUtils2.logDebug(url)
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
        }
    }

    override fun closeWindow() {
        finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
