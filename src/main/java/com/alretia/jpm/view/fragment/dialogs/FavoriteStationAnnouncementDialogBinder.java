package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds FavoriteStationAnnouncementDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class FavoriteStationAnnouncementDialogBinder<T extends FavoriteStationAnnouncementDialog> implements Unbinder {

    private T target;
    private View view_btn_cancel;
    private View view_btn_choose;

    FavoriteStationAnnouncementDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        view_btn_cancel = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view_btn_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view_btn_choose = finder.findRequiredView(source, R.id.btn_choose, "method 'onClick'");
        view_btn_choose.setOnClickListener(new DebouncingOnClickListener() {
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
        view_btn_cancel.setOnClickListener(null);
        view_btn_cancel = null;
        view_btn_choose.setOnClickListener(null);
        view_btn_choose = null;
        target = null;
    }
}
