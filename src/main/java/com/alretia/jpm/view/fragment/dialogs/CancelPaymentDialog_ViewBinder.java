/*
 * Binds a CancelPaymentDialog's views and clicks by handing the target, finder and source to a new
 * per-dialog binder, which is returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CancelPaymentDialog_ViewBinder implements ViewBinder<CancelPaymentDialog> {
    @Override
    public Unbinder bind(Finder finder, final CancelPaymentDialog target, Object source) {
        return new CancelPaymentDialogBinder<>(target, finder, source);
    }
}
