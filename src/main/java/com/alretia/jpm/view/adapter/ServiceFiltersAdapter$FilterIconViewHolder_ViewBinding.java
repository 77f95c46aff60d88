package com.alretia.jpm.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds the annotated views of ServiceFiltersAdapter.FilterIconViewHolder
 * from the row view; unbind clears them. Written from the holder's @BindView/@OnClick members,
 * as its _ViewBinder names it (missing from the tree).
 */
class ServiceFiltersAdapter$FilterIconViewHolder_ViewBinding<T extends ServiceFiltersAdapter.FilterIconViewHolder> implements Unbinder {

    private T target;

    ServiceFiltersAdapter$FilterIconViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgServiIcon = finder.findRequiredViewAsType(source, R.id.imgServiIcon, "field 'imgServiIcon'", ImageView.class);
        target.imgServiIconCont = finder.findRequiredViewAsType(source, R.id.imgServiIconCont, "field 'imgServiIconCont'", View.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgServiIcon = null;
        target.imgServiIconCont = null;
        target = null;
    }
}
