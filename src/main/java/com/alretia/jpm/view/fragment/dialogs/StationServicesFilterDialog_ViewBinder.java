/*
 * Binds a StationServicesFilterDialog's views and clicks by passing the target, finder and source
 * to a new per-dialog binder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StationServicesFilterDialog_ViewBinder implements ViewBinder<StationServicesFilterDialog> {
    @Override
    public Unbinder bind(Finder finder, final StationServicesFilterDialog target, Object source) {
        return new StationServicesFilterDialogBinder<>(target, finder, source);
    }
}
