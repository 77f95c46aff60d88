/*
 * Fills CancelPaymentDialog's title and message text fields from the source view. Debounced clicks
 * on both the cancel-payment button and the dismiss button go to the same onClick with the tapped
 * view. unbind nulls the two text fields, detaches both listeners and clears the target, and it
 * throws if called a second time.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds CancelPaymentDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class CancelPaymentDialogBinder<T extends CancelPaymentDialog> implements Unbinder {

    private T target;
    private View view_btn_cancel_payment;
    private View view_btn_dismiss;

    CancelPaymentDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtMessage = finder.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        // Neither button becomes a dialog field; each View is kept here only so unbind can detach
        // its listener.
        view_btn_cancel_payment = finder.findRequiredView(source, R.id.btn_cancel_payment, "method 'onClick'");
        view_btn_cancel_payment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both buttons reach this one handler, and the view argument is the only thing
                // that tells onClick which button was tapped.
                target.onClick(view);
            }
        });
        view_btn_dismiss = finder.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
        view_btn_dismiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtTitle = null;
        target.txtMessage = null;
        view_btn_cancel_payment.setOnClickListener(null);
        view_btn_cancel_payment = null;
        view_btn_dismiss.setOnClickListener(null);
        view_btn_dismiss = null;
        target = null;
    }
}
