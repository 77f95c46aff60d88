/*
 * Fills a SignUpPeldaVelValidationFragment with its confirm button, four digit inputs and an error
 * text from the inflated source. Debounced clicks on the confirm button go to onClick with the
 * view. The listener is attached before the digit and error views are looked up, so a missing one
 * of those throws after the click is already wired. unbind clears all six fields, detaches the
 * listener and nulls the target, and throws if called again.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds SignUpPeldaVelValidationFragment's @BindView fields and its @OnClick handler from the
 * source view; unbind clears them and removes the click listener.
 */
class SignUpPeldaVelValidationFragmentUnbinder<T extends SignUpPeldaVelValidationFragment> implements Unbinder {

    private T target;
    private View btnConfirmView;

    SignUpPeldaVelValidationFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        // One lookup serves as both field and click source: the view is found once, cast to Button
        // for the fragment and kept here for unbind.
        btnConfirmView = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(btnConfirmView, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The four inputs are bound in id order from first to fourth digit; nothing here links
        // their focus or their input.
        target.edFirstDigit = finder.findRequiredViewAsType(source, R.id.ed_first_digit, "field 'edFirstDigit'", EditText.class);
        target.edSecondDigit = finder.findRequiredViewAsType(source, R.id.ed_second_digit, "field 'edSecondDigit'", EditText.class);
        target.edThirdDigit = finder.findRequiredViewAsType(source, R.id.ed_third_digit, "field 'edThirdDigit'", EditText.class);
        target.edFourthDigit = finder.findRequiredViewAsType(source, R.id.ed_fourth_digit, "field 'edFourthDigit'", EditText.class);
        target.errorMessage = finder.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.btnConfirm = null;
        target.edFirstDigit = null;
        target.edSecondDigit = null;
        target.edThirdDigit = null;
        target.edFourthDigit = null;
        target.errorMessage = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        target = null;
    }
}
