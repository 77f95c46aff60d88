/*
 * Binder for the icon filter holder; bind builds a
 * ServiceFiltersAdapter$FilterIconViewHolder_ViewBinding from the holder, finder and source and
 * returns it as the Unbinder.
 */
package com.alretia.jpm.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceFiltersAdapter$FilterIconViewHolder_ViewBinder implements ViewBinder<ServiceFiltersAdapter.FilterIconViewHolder> {
    @Override
    public Unbinder bind(Finder finder, ServiceFiltersAdapter.FilterIconViewHolder target, Object source) {
        return new ServiceFiltersAdapter$FilterIconViewHolder_ViewBinding<>(target, finder, source);
    }
}
