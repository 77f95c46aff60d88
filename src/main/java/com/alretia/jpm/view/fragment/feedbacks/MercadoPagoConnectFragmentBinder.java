/*
 * Binds the connect fragment's webView field and sends taps on the reload and close buttons to its
 * onClick(View), which receives the tapped view and must branch on its id. The webView field holds
 * a view only between construction and unbind(). After unbind() it is null, so fragment code that
 * runs later must check for null before using it.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds MercadoPagoConnectFragment's web view and its @OnClick handler (the reload and close
 * buttons) from the source view; unbind clears them and removes the click listeners.
 */
class MercadoPagoConnectFragmentBinder<T extends MercadoPagoConnectFragment> implements Unbinder {

    private T target;
    private View btnReloadView;
    private View btnCloseView;

    MercadoPagoConnectFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // This fails at bind time if web_view is missing from source or is not a WebView.
        target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        btnReloadView = finder.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
        // Each button gets its own listener instance, and both forward to the same method.
        btnReloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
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
        // A repeated unbind() throws instead of dereferencing the nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field lets the web view be collected along with the fragment's view
        // hierarchy.
        target.webView = null;
        btnReloadView.setOnClickListener(null);
        btnReloadView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        target = null;
    }
}
