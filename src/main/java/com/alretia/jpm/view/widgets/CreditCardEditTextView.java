/*
 * A card-number input built on the app's custom edit-text base. It uses a phone keypad, caps the
 * text at 19 characters, shows a scan button and attaches a CardNumberTextWatcher whose separator
 * comes from a styled attribute. The watcher reports changes and clears back to this view, which
 * relays them to an optional CardTextListener. setupView runs from the constructor, so the watcher
 * exists before any setter is used.
 */
package com.alretia.jpm.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.resources.Styleables;
import com.alretia.jpm.R;
import com.alretia.jpm.utils.CardNumberTextWatcher;
import com.alretia.jpm.utils.LogUtils2;

public class CreditCardEditTextView extends YPFCustomEditTextView  implements CardNumberTextWatcher.TextChangeListener {

    public interface CardTextListener {
        void onCardTextChanged(String card);
        void onCardInvalid();
    }
    public interface OnScanButtonListener {
        void onScanClick();
    }

    private ImageView scanButton;
    private OnScanButtonListener scanListener;
    private CardNumberTextWatcher cardFormatter;

    private CardTextListener textChangedListener;

    private void setupView(AttributeSet attrs, int defStyleAttr) {
        inputType = InputType.TYPE_CLASS_PHONE;
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        scanButton = findViewById(R.id.btn_scan_card);
        scanButton.setVisibility(VISIBLE);
        scanButton.setOnClickListener(this::onScanButtonClick);
        // Limit the card number length
        InputFilter[] FilterArray = new InputFilter[1];
        // The filter applies to every edit of the field, so any characters the watcher inserts
        // also count toward the 19.
        FilterArray[0] = new InputFilter.LengthFilter(19);

        editText.setFilters(FilterArray);

        cardFormatter = new CardNumberTextWatcher();
        TypedArray   array = null;
        try {
            array = getContext().obtainStyledAttributes(attrs, Styleables.creditCardEditTextAttrs,defStyleAttr,0);
            // A missing attribute gives null and an empty one has no first char; either case
            // throws, the catch logs it, and the watcher keeps its own separator setting.
            String separator = array.getString(0);
            char charSeparator = separator.charAt(0);
            cardFormatter.setSeparator(charSeparator);
        } catch (Exception e){
            LogUtils2.logInfo(e.getMessage());
        } finally {
            // Recycling in finally returns the TypedArray even when reading the separator fails.
            if (array != null) {
                array.recycle();
            }
        }
        cardFormatter.setTextChangeListener(this);
        editText.addTextChangedListener(cardFormatter);

    }

    private void onScanButtonClick(View view) {

        try {
            // With no listener set this throws NullPointerException, which the catch logs so the
            // click does not propagate the exception.
            scanListener.onScanClick();
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage());
        }
    }

    @Override
    public void onTextChanged(String card) {
        if(textChangedListener != null) {
            textChangedListener.onCardTextChanged(card);
        }
    }

    @Override
    public void onTextCleared() {
        // A cleared field is reported to the listener as an invalid card.
        if(textChangedListener != null) {
            textChangedListener.onCardInvalid();
        }
    }

    public CreditCardEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupView(attrs,0);
    }


    public void setModePeldavelCard(boolean modePeldavelCard) {
        cardFormatter.setFormatEnabled(modePeldavelCard);
    }


    public void setScanButtorListener(OnScanButtonListener listener){
        this.scanListener = listener;
    }

    public void setTextChangedListener(CardTextListener listener) {
        this.textChangedListener = listener;
    }
}
