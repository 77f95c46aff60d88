/*
 * Attaches a debounced listener to the layout's close icon that passes the clicked view to the
 * fragment's onClick; the fragment itself stores no view. unbind detaches that listener and
 * forgets the target, so a second unbind throws.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds NewAcumulationModalFragment's @OnClick handler to the close icon of its layout; unbind
 * removes the click listener.
 */
class NewAcumulationModalFragmentBinder<T extends NewAcumulationModalFragment> implements Unbinder {

    private T target;
    private View icCloseView;

    NewAcumulationModalFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // The icon is kept here only so unbind can reach it, and a layout without ic_close fails
        // this lookup at bind time.
        icCloseView = finder.findRequiredView(source, R.id.ic_close, "method 'onClick'");
        icCloseView.setOnClickListener(new DebouncingOnClickListener() {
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
        icCloseView.setOnClickListener(null);
        icCloseView = null;
        target = null;
    }
}
