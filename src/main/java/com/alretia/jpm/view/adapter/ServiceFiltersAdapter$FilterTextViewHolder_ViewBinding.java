package com.alretia.jpm.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds the annotated views of ServiceFiltersAdapter.FilterTextViewHolder
 * from the row view; unbind clears them. Written from the holder's @BindView/@OnClick members,
 * as its _ViewBinder names it (missing from the tree).
 */
class ServiceFiltersAdapter$FilterTextViewHolder_ViewBinding<T extends ServiceFiltersAdapter.FilterTextViewHolder> implements Unbinder {

    private T target;

    ServiceFiltersAdapter$FilterTextViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtFilter = finder.findRequiredViewAsType(source, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtFilter = null;
        target = null;
    }
}
