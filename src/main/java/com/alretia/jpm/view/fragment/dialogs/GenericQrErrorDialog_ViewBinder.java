/*
 * Binds a GenericQrErrorDialog's views and clicks by handing the target, finder and source to a
 * new per-dialog binder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GenericQrErrorDialog_ViewBinder implements ViewBinder<GenericQrErrorDialog> {
    @Override
    public Unbinder bind(Finder finder, final GenericQrErrorDialog target, Object source) {
        return new GenericQrErrorDialogBinder<>(target, finder, source);
    }
}
