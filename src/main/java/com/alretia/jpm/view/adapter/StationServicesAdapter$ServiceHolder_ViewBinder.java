/*
 * Binder for the service row holder; bind builds a
 * StationServicesAdapter$ServiceHolder_ViewBinding from the holder, finder and source and returns
 * it as the Unbinder.
 */
package com.alretia.jpm.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StationServicesAdapter$ServiceHolder_ViewBinder implements ViewBinder<StationServicesAdapter.ServiceHolder> {
    @Override
    public Unbinder bind(Finder finder, StationServicesAdapter.ServiceHolder target, Object source) {
        return new StationServicesAdapter$ServiceHolder_ViewBinding<>(target, finder, source);
    }
}
