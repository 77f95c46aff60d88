/*
 * Binder for the text filter holder; bind builds a
 * ServiceFiltersAdapter$FilterTextViewHolder_ViewBinding from the holder, finder and source and
 * returns it as the Unbinder.
 */
package com.alretia.jpm.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceFiltersAdapter$FilterTextViewHolder_ViewBinder implements ViewBinder<ServiceFiltersAdapter.FilterTextViewHolder> {
    @Override
    public Unbinder bind(Finder finder, ServiceFiltersAdapter.FilterTextViewHolder target, Object source) {
        return new ServiceFiltersAdapter$FilterTextViewHolder_ViewBinding<>(target, finder, source);
    }
}
