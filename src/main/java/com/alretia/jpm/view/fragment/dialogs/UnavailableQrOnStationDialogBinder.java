package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds UnavailableQrOnStationDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class UnavailableQrOnStationDialogBinder<T extends UnavailableQrOnStationDialog> implements Unbinder {

    private T target;
    private View view_btnUnderstood;

    UnavailableQrOnStationDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        view_btnUnderstood = finder.findRequiredView(source, R.id.btnUnderstood, "method 'onUnderstoodPressed'");
        view_btnUnderstood.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUnderstoodPressed();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        view_btnUnderstood.setOnClickListener(null);
        view_btnUnderstood = null;
        target = null;
    }
}
