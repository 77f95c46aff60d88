/*
 * Formats and checks a month and two-digit year typed as MM/YY in a text field. After each edit it
 * removes a trailing slash at lengths divisible by three and inserts a slash before a new digit at
 * those lengths. It then checks the month and, at exactly five characters, checks the year against
 * the device's current two-digit year. The text is passed to onDateChanged even when errors were
 * reported, and both callbacks reach the listener only when one is set.
 */
package com.alretia.jpm.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTextWatcher implements TextWatcher {

    public interface DateInputListener{
        void onError(String message);
        void onDateChanged(String result);
    }

    private DateInputListener listener;

    private void notifyError(String message) {
        if (listener != null)
            listener.onError(message);
    }

    public void setListener(DateInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: backspacing "12/3" leaves "12/", which becomes "12".
        if (s.length() > 0 && (s.length() % 3) == 0) {
            final char c = s.charAt(s.length() - 1);
            if ('/' == c) {
                s.delete(s.length() - 1, s.length());
            }
        }
        // Example: typing "123" gives "12/3".
        if (s.length() > 0 && (s.length() % 3) == 0) {
            char c = s.charAt(s.length() - 1);

            if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('/')).length <= 3) {
                s.insert(s.length() - 1, String.valueOf('/'));
            }
        }
        if (s.length() >= 2) {
            String mes = s.toString().substring(0, 2);
            try {
                // The month in the first two characters must be 1 to 12; non-numeric text such as
                // "1/" reports the same error.
                if (Integer.parseInt(mes) < 1 || Integer.parseInt(mes) > 12) {
                    notifyError("Mes invalido");
                }
            } catch (NumberFormatException e) {
                notifyError("Mes invalido");
            }
        }
        if (s.length() == 5) {

            String currentYear = new SimpleDateFormat("yy").format(Calendar.getInstance().getTime());
            String year = s.toString().substring(3);
            try {
                if (Integer.parseInt(year) < Integer.parseInt(currentYear)) {
                    notifyError("A\u00f1o invalido");
                }
            } catch (NumberFormatException e) {
                notifyError("A\u00f1o invalido");
            }


        } else if (s.length() != 5) {
            // Every other length, including partial input, reports this error on each edit.
            notifyError("Ingrese una fecha correcta");
        }
        if(listener != null)
        listener.onDateChanged(s.toString());
    }
}
