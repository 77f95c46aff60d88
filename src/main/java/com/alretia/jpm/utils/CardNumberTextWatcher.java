/*
 * Formats card-number input in place as the user types: when a digit lands at a group boundary,
 * the separator is inserted before it, and a separator typed there is removed. Only
 * afterTextChanged does work; the separator and the grouping mode are set beforehand through the
 * setters. The optional TextChangeListener sees the text only after formatting.
 */
package com.alretia.jpm.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class CardNumberTextWatcher implements TextWatcher {
    private char separator = ' ';
    /**
     * When true, numbers starting with 3 also follow the groups-of-4 rule.
     */
    private boolean formatEnabled = false;

    public void setFormatEnabled(boolean enabled){
        formatEnabled = enabled;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    private TextChangeListener textChangeListener;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            // Numbers starting with 3 are grouped 4-6-5, all others in groups of 4
            if (!formatEnabled && s.charAt(0) == '3'){
                // Length 5 is four digits plus the new one, and 12 is "dddd dddddd" plus one, so a
                // separator goes before the fifth and eleventh digits; for example "34567" becomes
                // "3456 7".
                if (s.length() == 5 || s.length() == 12) {
                    char c = s.charAt(s.length() - 1);
                    if (separator != c) {
                        if (Character.isDigit(c)) {
                            String [] splitVal = TextUtils.split(s.toString(), String.valueOf(separator));
                            // Splitting on the separator counts the groups already present, and
                            // inserting only while there are at most three caps the number at four
                            // groups.
                            if( splitVal.length <= 3) {
                                s.insert(s.length() - 1, String.valueOf(separator));
                            }
                        }
                    } else {
                        // A separator typed at a boundary is deleted, because the code adds
                        // separators itself.
                        s.delete(s.length() - 1, s.length());
                    }


                }
            }else {
                // Every fifth character is a boundary, so "12345" becomes "1234 5" and "1234 5678
                // 90123" becomes "1234 5678 9012 3". At length 20 the split already gives four
                // groups, so nothing is inserted.
                if (s.length() % 5 == 0) {
                    char c = s.charAt(s.length() - 1);
                    if (separator != c) {
                        if (Character.isDigit(c)) {
                            String [] splitVal = TextUtils.split(s.toString(), String.valueOf(separator));
                            if( splitVal.length <= 3) {
                                s.insert(s.length() - 1, String.valueOf(separator));
                            }
                        }
                    } else {
                        s.delete(s.length() - 1, s.length());
                    }
                }
            }
        }

        // onTextCleared follows onTextChanged only when the text is empty.
        if(textChangeListener != null){
            textChangeListener.onTextChanged(s.toString());
            if(s.length() < 1){
                textChangeListener.onTextCleared();
            }
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener{
        void onTextChanged(String text);
        void onTextCleared();
    }
}
