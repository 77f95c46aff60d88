/*
 * Shows a terms page in a WebView with accept and decline buttons, a loader and an error view.
 * showConfirm loads the page and calls the presenter's callback once loading finishes. runAction
 * wraps a retry in a no-internet dialog, and onCancel swaps the web content for the error view.
 * The binding lives from createBinding until onDestroyView, and any view call outside that window
 * fails.
 */
package com.alretia.jpm.view.fragment

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.callback.action.ActionView
import app.ui.binding.TermsAndConditionsBinding2
import ui.connectionerror.ConnectionErrorDlgConfig
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeGroupGone
import app.util.view.makeVisible
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class TermsAndConditionsFragment : BaseMvpFragment<Any>(), ActionView {

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // Assigns the backing field first so that the binding getter can return it.
        _binding = TermsAndConditionsBinding2.inflate(layoutInflater)
        return binding
    }

    private var _binding: TermsAndConditionsBinding2? = null
    /**
     * The !! throws if this is read before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun setupViews() {
        with(binding) {
            // Returning true marks every long press as handled, so the WebView never starts its
            // own long-press behaviour such as text selection.
            termsWebView.setOnLongClickListener { true }
            termsWebView.isLongClickable = false
            termsWebView.isHapticFeedbackEnabled = false
            addFragmentClickListeners(
                acceptButton,
                declineButton
            )
        }
    }

    override fun onCancel() {
        binding.let {
            // Hides the whole web content group and shows the error view in its place.
            it.webGroup.makeGroupGone()
            it.termsErrorView.makeVisible()
        }
    }

    override fun runAction(action: () -> Unit) {
        // The dialog's retry button runs the given action again.
        DialogUtils.showNoInternetDialog(
            activity as AppCompatActivity?,
            ConnectionErrorDlgConfig(
                dlgBtnText = getString(R.string.retry),
                dlgImgClose = true
                   )
               ) { action() }
    }

    override fun showConfirm(url: String, onLoaded: () -> Unit) {
        with(binding.termsWebView) {
            // Each call installs a new client, replacing the previous callback; onLoaded then
            // fires every time a page in this WebView finishes loading.
            webViewClient = OnLoadedWebViewClient(onLoaded)
            loadUrl(url)
        }
    }

    private class OnLoadedWebViewClient(private val onLoaded: () -> Unit) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onLoaded()
        }
    }

    override fun refreshView() {
        super.refreshView()
        // The loader is shown after the base refresh and hidden again in dismissDialogs.
        binding.loader.makeVisible()
    }

    override fun dismissDialogs() {
        super.dismissDialogs()
        binding.loader.makeGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the base teardown so that the binding getter can no longer reach views
        // that have been destroyed.
        _binding = null
    }

}
