/*
 * Binds an UnavailableQrOnStationDialog's views and clicks by passing the target, finder and
 * source to a new per-dialog binder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnavailableQrOnStationDialog_ViewBinder implements ViewBinder<UnavailableQrOnStationDialog> {
    @Override
    public Unbinder bind(Finder finder, final UnavailableQrOnStationDialog target, Object source) {
        return new UnavailableQrOnStationDialogBinder<>(target, finder, source);
    }
}
