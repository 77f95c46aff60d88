/*
 * Lets the user pick a card expiry month and year from two number pickers and passes the choice to
 * a listener as one text. The pickers get their ranges only once the view is created. Accept reads
 * their current values at the moment it is pressed.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

import java.util.Calendar;

public class CreditCardValidDatePicker extends BaseDialog {

    @BindView(R.id.np_months)
    NumberPicker npMonths;

    @BindView(R.id.np_years)
    NumberPicker npYears;

    @BindView(R.id.btn_acept)
    TextView btnAcept;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    private OnDateSelectedListener listener;

    public static CreditCardValidDatePicker newInstance() {
        return new CreditCardValidDatePicker();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_creditcard_valid_date;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_Scale_From_Center;
    }

    public void setDateListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btn_acept, R.id.btn_cancel})
    void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_acept:
                // With no listener set, accept breaks out before closing, so the dialog stays
                // open. Otherwise month 3 with year value 27 produces 03/27, while month 11 gives
                // 11/27.
                if (listener == null)
                    break;
                // date formatted as MM/YY
                listener.onDateSelected((npMonths.getValue() < 10 ? "0" + npMonths.getValue() : npMonths.getValue()) + "/" + npYears.getValue());
                // falls through to dismiss the dialog
            case R.id.btn_cancel:
                closeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // two-digit current year
        int actualYear = java.util.Calendar.getInstance().get(Calendar.YEAR) % 100;

        // Months run from 1 to 12, and years run from the current two-digit year through thirty
        // more. The year wheel stops at its ends instead of wrapping from the last value back to
        // the first.
        npMonths.setMinValue(1);
        npMonths.setMaxValue(12);

        npYears.setMinValue(actualYear);
        npYears.setMaxValue(actualYear + 30);
        npYears.setWrapSelectorWheel(false);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
