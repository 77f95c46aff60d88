package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds PurchaseResumeListDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class PurchaseResumeListDialogBinder<T extends PurchaseResumeListDialog> implements Unbinder {

    private T target;
    private View view_iv_close;

    PurchaseResumeListDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.rvPurchase = finder.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
        target.txtTotal = finder.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
        view_iv_close = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view_iv_close.setOnClickListener(new DebouncingOnClickListener() {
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
        target.rvPurchase = null;
        target.txtTotal = null;
        view_iv_close.setOnClickListener(null);
        view_iv_close = null;
        target = null;
    }
}
