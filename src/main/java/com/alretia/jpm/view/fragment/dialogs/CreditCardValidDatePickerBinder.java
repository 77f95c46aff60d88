/*
 * Binds CreditCardValidDatePicker's month and year number pickers and its accept and cancel texts
 * from the source view. Debounced clicks on either text go to onClickButton with the tapped view.
 * unbind nulls all four fields, detaches both listeners and clears the target, and a repeat call
 * throws.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds CreditCardValidDatePicker's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class CreditCardValidDatePickerBinder<T extends CreditCardValidDatePicker> implements Unbinder {

    private T target;
    private View view_btn_acept;
    private View view_btn_cancel;

    CreditCardValidDatePickerBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.npMonths = finder.findRequiredViewAsType(source, R.id.np_months, "field 'npMonths'", NumberPicker.class);
        target.npYears = finder.findRequiredViewAsType(source, R.id.np_years, "field 'npYears'", NumberPicker.class);
        target.btnAcept = finder.findRequiredViewAsType(source, R.id.btn_acept, "field 'btnAcept'", TextView.class);
        target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        // btn_acept is looked up a second time as a plain View, so the field and this binder hold
        // the same view. Keeping it here lets unbind detach the listener after the field has been
        // nulled.
        view_btn_acept = finder.findRequiredView(source, R.id.btn_acept, "method 'onClickButton'");
        view_btn_acept.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Accept and cancel share one handler, and the view argument is what separates
                // them.
                target.onClickButton(view);
            }
        });
        view_btn_cancel = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClickButton'");
        view_btn_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickButton(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.npMonths = null;
        target.npYears = null;
        target.btnAcept = null;
        target.btnCancel = null;
        // Removing the listeners stops later clicks from reaching onClickButton after unbind.
        view_btn_acept.setOnClickListener(null);
        view_btn_acept = null;
        view_btn_cancel.setOnClickListener(null);
        view_btn_cancel = null;
        target = null;
    }
}
