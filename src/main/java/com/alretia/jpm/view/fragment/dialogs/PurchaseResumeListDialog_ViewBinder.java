/*
 * Binds a PurchaseResumeListDialog's views and clicks by passing the target, finder and source to
 * a new per-dialog binder, which is returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseResumeListDialog_ViewBinder implements ViewBinder<PurchaseResumeListDialog> {
    @Override
    public Unbinder bind(Finder finder, final PurchaseResumeListDialog target, Object source) {
        return new PurchaseResumeListDialogBinder<>(target, finder, source);
    }
}
