/*
 * Shows a sign-up web page in a full-screen WebView, with the reload button hidden and a
 * start-aligned title that the presenter sets. loadSite shows the loading state through
 * refreshView, starts loading the URL and enables JavaScript and wide-viewport layout. It also
 * installs a client that keeps every link inside this WebView, reports the current page URL to the
 * presenter as resources load, and dismisses dialogs when a page finishes.
 */
package com.alretia.jpm.view.fragment;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.signup.ypfsite.SignUpYpfSitePresenter;
import com.alretia.jpm.mvp.signup.ypfsite.SignUpYpfSiteView;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class SignUpByYpfSiteFragment extends BasePresenterFragment<SignUpYpfSitePresenter> implements SignUpYpfSiteView {

    @BindView(R.id.webViewSignup)
    WebView webView;
    @BindView(R.id.txt_webview_title)
    TextView txtWebViewTitle;
    @BindView(R.id.btn_reload)
    View btnReload;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_webview;
    }

    @Override
    protected void setupViews() {
        btnReload.setVisibility(View.GONE);
        txtWebViewTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @OnClick(R.id.btn_close)
    protected void onClick(final View view) {
        finish();
    }

    @Override
    public void setTitle(final String title) {
        txtWebViewTitle.setText(title);
    }

    @Override
    public void loadSite(final String url) {
        refreshView();
        webView.loadUrl(url);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                try {
                    // The presenter may receive the same page URL many times, once per resource;
                    // if the fragment is detached, getActivity is null and the resulting exception
                    // is logged.
                    getActivity().runOnUiThread(() -> reportUrl(view));
                } catch (final Exception e) {
                    LogUtils2.logError(e.getMessage(), e);
                }
                // Returning the default response lets the WebView fetch the resource normally.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Loading each link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Ends the loading state begun by refreshView in loadSite; it runs for every
                // finished page, not just the first.
                dismissDialogs();
            }

            private void reportUrl(final WebView view) {
                if (view != null) {
                    LogUtils2.logDebug("YPF_Rq URL View: " + view.getUrl());
                    presenter.onUrlVisited(view.getUrl());
                }
            }
        });
    }


}
