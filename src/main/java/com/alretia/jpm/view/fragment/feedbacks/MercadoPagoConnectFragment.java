/*
 * Hosts a WebView for a presenter-driven connection flow. Setup first notifies the presenter and
 * then configures the web view, and the presenter is told each URL whose page finishes loading.
 * loadUrl and clearCookies carry out the view interface's page requests. When onTokenReceived is
 * called, the token is returned to the host as an OK result and the fragment closes. The reload
 * button runs the whole web view setup again.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.payments.mercadopago.MercadoPagoConnectPresenter;
import com.alretia.jpm.mvp.payments.mercadopago.MercadoPagoConnectView;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class MercadoPagoConnectFragment extends BasePresenterFragment<MercadoPagoConnectPresenter> implements MercadoPagoConnectView {

    @BindView(R.id.web_view) WebView webView;

    @Override protected int getLayoutId() {
        return R.layout.fragment_connect_mp;
    }

    @Override protected void setupViews() {
        refreshView();
        setupWebView();
    }

    /**
     * Clears the web view cookies and reloads the page.
     */
    @Override public void clearCookies() {

        // From API 22, cookies are removed with the newer call and flushed to storage. Older
        // versions wrap the removal calls in a CookieSyncManager session and then sync to persist
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(getContext());
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
        // The page is reloaded so it is requested again without the removed cookies.
        webView.reload();
    }

    @OnClick({R.id.btn_reload, R.id.btn_close})
    protected void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.btn_reload:
                setupWebView();
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    @Override
    public void loadUrl(String url) {
        try {
            webView.loadUrl(url);
        } catch (Exception ex) {
            // Load failures are only logged at debug level, so callers never see an exception.
            LogUtils2.logDebug(ex.getMessage());
        }
    }

    private void setupWebView() {

        presenter.onWebViewSetup();

        // Overview mode together with a wide viewport opens pages zoomed out to fit the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {

            // Every navigation stays inside this web view, and returning true marks the URL as
            // handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check skips the callback when no presenter is set at the moment a page
                // finishes.
                if (presenter != null) presenter.onPageFinished(url);
            }
        });

        // The cache, including disk files, is cleared on every setup, so the reload button makes
        // pages load fresh.
        webView.clearCache(true);
    }

    @Override public void onTokenReceived(String token) {
        Intent result = new Intent();
        // The token is stored under this extra key, so whoever reads the result must use exactly
        // the same key.
        result.putExtra("ARG_MP_ECASH_TOKEN123", token);
        setHostResultWithIntent(Activity.RESULT_OK, result);
        finish();
    }
}
