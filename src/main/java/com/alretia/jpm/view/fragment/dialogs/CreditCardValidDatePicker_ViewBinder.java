/*
 * Binds a CreditCardValidDatePicker's views and clicks by passing the target, finder and source to
 * a new per-dialog binder, returned as the Unbinder.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCardValidDatePicker_ViewBinder implements ViewBinder<CreditCardValidDatePicker> {
    @Override
    public Unbinder bind(Finder finder, final CreditCardValidDatePicker target, Object source) {
        return new CreditCardValidDatePickerBinder<>(target, finder, source);
    }
}
