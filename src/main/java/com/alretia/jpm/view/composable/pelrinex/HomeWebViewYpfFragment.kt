/*
 * Shows a web page in a Compose screen, driven by a StateFlow of screen state given to render.
 * createBinding must run before render, because render reaches composeView through requireBinding.
 * Each state takes one of three paths: isLoading calls refreshView, a non-empty URL dismisses
 * dialogs and shows a WebView, and an empty URL leaves only the top bar. The WebView client
 * reports page start and finish through the same refreshView and dismissDialogs calls, and sends
 * main-frame load failures to a callback carried in the state.
 */
package com.alretia.jpm.view.composable.pelrinex

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentComposableBinding
import com.alretia.jpm.view.composable.general.YpfTopBar
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.StateFlow
import pelrinex.HomeWebViewYpfView
import com.alretia.jpm.view.composable.pelrinex.WebViewYpfScreenState as HomeWebViewYpfState

class HomeWebViewYpfFragment :
    BaseMvpFragment<Any>(), HomeWebViewYpfView {

    /**
     * This stays null until createBinding assigns it, and requireBinding throws
     * NullPointerException if called before then.
     */
    private var binding: FragmentComposableBinding? = null

    private fun requireBinding(): FragmentComposableBinding = binding!!

    override fun createBinding(): ViewBinding {
        binding = FragmentComposableBinding.inflate(layoutInflater)
        return requireBinding()
    }

    /**
     * Nothing is set up here, since all the UI is built in render.
     */
    override fun setupViews() = Unit

    /**
     * The subclass overrides nothing, so every WebChromeClient callback keeps its default
     * behaviour.
     */
    private fun newChromeClient() = object : WebChromeClient() {}

    private fun newWebViewClient(
        goToModalErrorService: () -> Unit
    ) = object : WebViewClient() {
        // Page finish dismisses dialogs and page start shows the refresh state, matching how
        // render treats isLoading and a ready URL.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissDialogs()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            refreshView()
        }

        // This overload fires for failed subresource requests too, so only a main-frame failure
        // opens the error modal.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) goToModalErrorService.invoke()
        }
    }

    /**
     * Each call replaces the compose content. Because the flow is collected inside, later states
     * recompose without render being called again.
     */
    override fun render(viewState: StateFlow<HomeWebViewYpfState>) {
        requireBinding().composeView.setContent {
            val screenState by viewState.collectAsState()
            Scaffold(
                topBar = {
                    YpfTopBar(
                        title = screenState.screenTitle,
                        onBackPressed = { pressBack() }
                    )
                },
                content = { padding ->
                    if (screenState.isLoading) refreshView()
                    else if (screenState.urlToLoad.isNotEmpty()) {
                        // This is called during composition, so it runs again on every
                        // recomposition while a URL is present.
                        dismissDialogs()

                        // The factory builds the WebView once. update runs after it and again on
                        // each recomposition, calling loadUrl only when the URL has changed.
                        AndroidView(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues = padding),
                            factory = { context ->
                                WebView(context).apply {
                                    // The error callback is captured from the state at creation.
                                    // Later states with a different callback never reach this
                                    // client, because update compares only the URL.
                                    webViewClient =
                                        newWebViewClient(screenState.goToModalErrorService)
                                    webChromeClient = newChromeClient()
                                    settings.apply {
                                        domStorageEnabled = false
                                        javaScriptEnabled = true
                                        databaseEnabled = false
                                    }
                                    // tag holds the URL last loaded. For example, if the factory
                                    // tags URL A, a later state still holding A skips loadUrl in
                                    // update, while a state with B retags and loads B.
                                    tag = screenState.urlToLoad
                                    loadUrl(screenState.urlToLoad)
                                }
                            },
                            update = { webView ->
                                if (webView.tag != screenState.urlToLoad) {
                                    webView.tag = screenState.urlToLoad
                                    webView.loadUrl(screenState.urlToLoad)
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}
