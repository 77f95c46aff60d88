package com.alretia.jpm.view.adapter;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds the annotated views of FuelingProductsResumeAdapter.ProductHolder
 * from the row view; unbind clears them. Written from the holder's @BindView/@OnClick members,
 * as its _ViewBinder names it (missing from the tree).
 */
class FuelingProductsResumeAdapter$ProductHolder_ViewBinding<T extends FuelingProductsResumeAdapter.ProductHolder> implements Unbinder {

    private T target;

    FuelingProductsResumeAdapter$ProductHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtDesc = finder.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", AppCompatTextView.class);
        target.txtAmount = finder.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtDesc = null;
        target.txtAmount = null;
        target = null;
    }
}
