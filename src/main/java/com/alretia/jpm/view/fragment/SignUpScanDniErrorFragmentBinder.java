/*
 * Sends debounced clicks on the layout's send button to the fragment's onClick with the tapped
 * view; the fragment does not store the button. unbind detaches the listener and clears the
 * target, and a second call throws.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds SignUpScanDniErrorFragment's @OnClick handler to the send button of its layout; unbind
 * removes the click listener.
 */
class SignUpScanDniErrorFragmentBinder<T extends SignUpScanDniErrorFragment> implements Unbinder {

    private T target;
    private View btnSendView;

    SignUpScanDniErrorFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // The button is kept here only for unbind, since the fragment has no field for it.
        btnSendView = finder.findRequiredView(source, R.id.btnSend, "method 'onClick'");
        btnSendView.setOnClickListener(new DebouncingOnClickListener() {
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
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        target = null;
    }
}
