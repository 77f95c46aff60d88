/*
 * An expiry-date input on the custom edit-text base, with a phone keypad and a five-character cap.
 * Its DateTextWatcher's error and formatted-date callbacks are relayed to an optional
 * ValidThruListener.
 */
package com.alretia.jpm.view.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.alretia.jpm.utils.DateTextWatcher;

public class CreditCardValidThruEditTextView extends YPFCustomEditTextView  {

    public interface ValidThruListener {
        void onError(String error);
        void onDateChanged(String formattedDate);
    }

    private void setupView() {
        inputType = InputType.TYPE_CLASS_PHONE;
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // Limit the date length (MM/YY)
        InputFilter[] FilterArray = new InputFilter[1];
        // Five characters hold MM/YY: two month digits, a slash and two year digits.
        FilterArray[0] = new InputFilter.LengthFilter(5);

            editText.setFilters(FilterArray);

        DateTextWatcher dateWatcher = new DateTextWatcher();
        // The relay reads validThruListener when each event fires, so a listener set after
        // construction still gets events; before that, events are dropped.
        dateWatcher.setListener(new DateTextWatcher.DateInputListener() {
            @Override
            public void onError(String error) {
                if (validThruListener != null) {
                    validThruListener.onError(error);
                }
            }

            @Override
            public void onDateChanged(String formatedDate) {
                if (validThruListener != null) {
                    validThruListener.onDateChanged(formatedDate);
                }
            }
        });

        editText.addTextChangedListener(dateWatcher);
        editText.setFocusable(true);
        editText.setClickable(true);
    }

    public CreditCardValidThruEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupView();
    }

    private ValidThruListener validThruListener;

    /**
     * Replaces any earlier listener; passing null silences the relay.
     */
    public void setValidThruEditTextViewListener(ValidThruListener listener) {
        this.validThruListener = listener;
    }
}
