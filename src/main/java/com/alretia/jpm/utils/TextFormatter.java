/*
 * Static display helpers for casing, reformatting ISO-like dates and times, phone spacing, colored
 * spans, e-mail masking and truncation. Several methods catch errors from malformed input, log
 * them and return an empty string, null or the input unchanged, so callers see these fallbacks
 * instead of exceptions.
 */
package com.alretia.jpm.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

public final class TextFormatter {

    public static String toTitleCase(String value) {
        if (value == null)
            return "";

        try {
            // Only pairs of spaces are collapsed. Three spaces leave an empty word whose charAt(0)
            // throws, so the result becomes "", just as it does for an empty input.
            value = value.replaceAll(" {2}"," ");
            String[] arr = value.split(" ");
            StringBuilder sb = new StringBuilder();

            for (String s : arr) {
                // Example: "ACEITE  DE OLIVA" becomes "Aceite De Oliva".
                sb.append(Character.toUpperCase(s.charAt(0)))
                        .append(s.substring(1).toLowerCase()).append(" ");
            }


            value = sb.toString().trim();
        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage());
            value = "";
        }

        return value;
    }

    /**
     * Keeps the part before 'T' and reorders YYYY-MM-DD to DD/MM/YY; a null input or fewer than
     * three parts logs and returns "".
     */
    public static String formatDate(String input) {
        String result = "";
        try {
            input = input.split("T")[0];
            String[] items = input.split("-");
            result = items[2] + "/" + items[1] + "/" + items[0].substring(2);
        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }

        return result;
    }



    /**
     * Example: "1123456789", whose third character is a digit, becomes "11 234 56789", and
     * "ABC1234" becomes "ABC 1234". Input too short for its branch, or null, comes back unchanged.
     */
    public static String formatPhone(String number) {


        try {
            if (Character.isDigit(number.charAt(2))) {
                number = number.substring(0, 2) + " " + number.substring(2, 5) + " " + number.substring(5);
            }else {
                number = number.substring(0, 3) + " " + number.substring(3);
            }
        } catch (Exception ex) {
            LogUtils2.logException(ex);
        }

        return number;
    }

    public static SpannableStringBuilder toSpannable(String value){
        return new SpannableStringBuilder(value);
    }

    public static SpannableStringBuilder colorText(String value, int color, int fromIndex, int toIndex){
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        // toIndex is exclusive, and indices outside value make setSpan throw.
        spannable.setSpan(new ForegroundColorSpan(color), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Example: "Norte - Sur" gives ("Norte", "Sur"). Without " - " the result is null, and
     * anything after a second separator is dropped.
     */
    public static Pair<String, String> splitPair(String input) {
        Pair<String, String> result = null;
        try {
            String[] items = input.split(" - ");
            result = new Pair<>(items[0], items[1]);

        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }

        return result;
    }

    /**
     * Example: "YYYY-MM-DDT09:30:00" gives the date part after DateUtils.formatIsoDateSlash,
     * paired with "09:30 hs.". A missing 'T' or ':' gives null.
     */
    public static Pair<String, String> splitDateTime(String input) {
        Pair<String, String> result = null;
        try {
            String[] items = input.split("T");
            items[0] = DateUtils.formatIsoDateSlash(items[0]);
            String time = items[1];

            String[] timeItems = time.split(":");
            items[1] = String.format("%s:%s hs.", timeItems[0], timeItems[1]);

            result = new Pair<>(items[0], items[1]);

        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }

        return result;
    }

    public static String maskEmail(String value) {
        StringBuilder sb = new StringBuilder();
        String[] items = value.split("@");
        for (int i = 0; i < items[0].length(); i++) {
            if (i < items[0].length() - 3)
                sb.append("*");
            else
                sb.append(items[0].charAt(i));
        }

        sb.append("@").append(items[1]);

        return sb.toString();
    }
    /**
     * The result is exactly endLimit characters long, e.g. "abcdefgh" with 6 gives "abc...". An
     * endLimit under 3 throws, is logged, and the input is returned as is.
     */
    public static String truncate(String input, int endLimit){
        try {
            if(input!=null && input.length()>endLimit) {
                input =  input.substring(0, endLimit-3) + "...";
            }
        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }

        return input;
    }

    /**
     * The first letter in upper case and the rest in lower case, e.g. "ACEITE 1L" → "Aceite 1l";
     * null gives "".
     */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty())
            return "";
        return value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    }

    /** A card brand code as it is shown, e.g. "MASTER_CARD" → "Master Card". */
    public static String formatBrandCode(String brandCode) {
        return toTitleCase(brandCode == null ? null : brandCode.replace('_', ' '));
    }

    /**
     * At most maxLength characters, then "..." when something was cut, e.g. "abcdef" with 4 →
     * "abcd..."; null gives "".
     */
    public static String trimTextWithEllipsis(String input, int maxLength) {
        if (input == null)
            return "";
        // Trailing spaces at the cut are trimmed before the dots, so "abc def" with 4 gives
        // "abc...".
        return input.length() > maxLength ? input.substring(0, maxLength).trim() + "..." : input;
    }

    private TextFormatter() {

    }
}
