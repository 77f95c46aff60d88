/*
 * Fills a SignUpByYpfSiteFragment's web view, its title text and the reload view from the source.
 * Debounced clicks on the close button reach onClick with the tapped view. unbind nulls those
 * fields, detaches the close listener and clears the target, and throws if called again.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds SignUpByYpfSiteFragment's @BindView fields and its @OnClick handler (the close button)
 * from the source view; unbind clears them and removes the click listener.
 */
class SignUpByYpfSiteFragmentBinder<T extends SignUpByYpfSiteFragment> implements Unbinder {

    private T target;
    private View btnCloseView;

    SignUpByYpfSiteFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.webView = finder.findRequiredViewAsType(source, R.id.webViewSignup, "field 'webView'", WebView.class);
        target.txtWebViewTitle = finder.findRequiredViewAsType(source, R.id.txt_webview_title, "field 'txtWebViewTitle'", TextView.class);
        // This binder attaches no listener to btnReload; it only stores the view.
        target.btnReload = finder.findRequiredView(source, R.id.btn_reload, "field 'btnReload'");
        // The close button is not given to the fragment as a field; the binder keeps it only to
        // remove the listener on unbind.
        btnCloseView = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.webView = null;
        target.txtWebViewTitle = null;
        target.btnReload = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        target = null;
    }
}
