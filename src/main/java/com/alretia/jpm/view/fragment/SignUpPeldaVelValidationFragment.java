/*
 * Four single-digit fields make up a validation code, which getValidationCode exposes to the
 * presenter; the presenter also receives confirm clicks. A per-field TextWatcher clears any error
 * and moves focus to the next field when a digit is typed. The shared focus listener tints the
 * field being entered and re-evaluates the confirm button. The hasError flag is set by showError
 * and cleared by the next typed digit. While it is set, it keeps confirm disabled and stops focus
 * tinting, so the red error tint stays until the user types again.
 */
package com.alretia.jpm.view.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import app.signup2.SignUpValidationPresenter;
import app.signup2.SignUpView;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class SignUpPeldaVelValidationFragment extends BasePresenterFragment<SignUpValidationPresenter>  implements SignUpView, View.OnFocusChangeListener {

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ed_first_digit)
    EditText edFirstDigit;
    @BindView(R.id.ed_second_digit)
    EditText edSecondDigit;
    @BindView(R.id.ed_third_digit)
    EditText edThirdDigit;
    @BindView(R.id.ed_fourth_digit)
    EditText edFourthDigit;
    @BindView(R.id.errorMessage)
    TextView errorMessage;

    /**
     * True from showError until a digit is typed. While set, confirm stays disabled and focus
     * changes leave the red tint alone.
     */
    private boolean hasError = false;

    /**
     * Concatenates the fields in order, so 1, 2, 3, 4 gives "1234". An empty field contributes
     * nothing, so the result can be shorter than four characters.
     */
    @Override
    public String getValidationCode() {
        return edFirstDigit.getText().toString() +
                edSecondDigit.getText().toString() +
                edThirdDigit.getText().toString() +
                edFourthDigit.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup_peldavel_validation;
    }

    /**
     * Each field gets its own watcher bound to it, so the watcher knows which field to advance
     * from. One shared focus listener serves all four fields.
     */
    @Override
    protected void setupViews() {
        edFirstDigit.addTextChangedListener(new DigitTextWatcher(edFirstDigit));
        edSecondDigit.addTextChangedListener(new DigitTextWatcher(edSecondDigit));
        edThirdDigit.addTextChangedListener(new DigitTextWatcher(edThirdDigit));
        edFourthDigit.addTextChangedListener(new DigitTextWatcher(edFourthDigit));

        edFirstDigit.setOnFocusChangeListener(this);
        edSecondDigit.setOnFocusChangeListener(this);
        edThirdDigit.setOnFocusChangeListener(this);
        edFourthDigit.setOnFocusChangeListener(this);
    }

    /**
     * The order matters here. hasError is set before the fields are cleared, so the watchers fired
     * by setText("") see the error and keep confirm disabled. The focus request on the first field
     * then skips tinting it.
     */
    @Override
    public void showError(){

        hasError = true;

        errorMessage.setVisibility(View.VISIBLE);

        edFirstDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c42d2d"),
                        PorterDuff.Mode.SRC_IN);
        edSecondDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c42d2d"),
                        PorterDuff.Mode.SRC_IN);
        edThirdDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c42d2d"),
                        PorterDuff.Mode.SRC_IN);
        edFourthDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c42d2d"),
                        PorterDuff.Mode.SRC_IN);

        edFirstDigit.setText("");
        edSecondDigit.setText("");
        edThirdDigit.setText("");
        edFourthDigit.setText("");
        edFirstDigit.requestFocus();
    }

    /**
     * Checks only for any text at all; it does not check what the digit is.
     */
    private boolean allDigitsFilled() {
        return !edFirstDigit.getText().toString().isEmpty() && !edSecondDigit.getText().toString().isEmpty() &&
                !edThirdDigit.getText().toString().isEmpty() && !edFourthDigit.getText().toString().isEmpty();
    }

    /**
     * Only restores the neutral tint and hides the message. It leaves hasError untouched, so
     * callers must clear the flag themselves, as the watcher does before calling this.
     */
    public void hideError(){

        errorMessage.setVisibility(View.INVISIBLE);

        edFirstDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c6c6c6"),
                        PorterDuff.Mode.SRC_IN);

        edSecondDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c6c6c6"),
                        PorterDuff.Mode.SRC_IN);

        edThirdDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c6c6c6"),
                        PorterDuff.Mode.SRC_IN);

        edFourthDigit
                .getBackground()
                .setColorFilter(
                        Color.parseColor("#c6c6c6"),
                        PorterDuff.Mode.SRC_IN);

    }

    @OnClick(R.id.btn_confirm)
    protected void onClick(View view) {
        presenter.onViewClicked(view.getId());
    }

    /**
     * Enabled only when all four fields hold text and no error is showing.
     */
    private void updateConfirmButton() {
        btnConfirm.setEnabled(allDigitsFilled() && !hasError);
    }

    /**
     * This runs for both the field losing focus and the field gaining it, and the button is
     * re-evaluated either way. mutate gives the field its own drawable state, so the tint does not
     * spread to other views that share the same background resource.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasError){
            Drawable background = view.getBackground();
            background = background.mutate();
            background
                    .setColorFilter(getResources().getColor(hasFocus ? R.color.blue_bg :  R.color.gray_middle_payments),
                            PorterDuff.Mode.SRC_ATOP);
        }
        updateConfirmButton();
    }

    // Clears the error state and moves focus to the next digit once one is typed.
    private class DigitTextWatcher implements TextWatcher {

        /**
         * The field this watcher listens to, used to decide where focus goes next.
         */
        private EditText editText;

        DigitTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text comes from deletions or from showError clearing the fields. It only
            // re-evaluates confirm.
            if (!editable.toString().isEmpty()) {

                // Typing any digit ends the error state first, so the focus change that follows
                // tints normally.
                hasError = false;
                hideError();

                // Fields one to three hand focus to the field on the right, and that focus change
                // calls updateConfirmButton through onFocusChange. The fourth field has no next
                // field, so it re-evaluates confirm directly.
                if (editText.getId() != R.id.ed_fourth_digit) {
                    EditText nextEditText = (EditText) editText.focusSearch(View.FOCUS_RIGHT);
                    nextEditText.requestFocus();
                }else{
                    updateConfirmButton();
                }
            } else {
                updateConfirmButton();
            }
        }

    }
}
