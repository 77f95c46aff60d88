/*
 * Static helpers shared by screens: they build a version label, hide the soft keyboard for an
 * activity or fragment, turn numbers into dollar or space-grouped text, and map null-like strings
 * to empty. Each method stands alone with no shared state. The version and keyboard helpers catch
 * their own exceptions, so a failure gives an empty string or a logged no-op instead of a throw.
 */
package com.alretia.jpm.utils;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.build.Environment2;

import java.text.NumberFormat;

public final class AppUtils {

    /**
     * The first format argument is always 407. In a release build the second is "6.8.1"; otherwise
     * it is "6.8.1-" (the first six characters of "6.8.1-release") followed by sufix. Any
     * exception, such as a pattern that does not fit these two arguments, leaves the result empty.
     */
    public static String formatVersionString(String sufix, String basePattern){
        String result = "";
        try {
                if ("release".equalsIgnoreCase(Environment2.RELEASE.getLabel())) {
                    result = String.format(basePattern, 407, "6.8.1");
                } else {
                    String versionSufix = "6.8.1-release".substring(0, 6) + sufix;
                    result = String.format(basePattern, 407, versionSufix);
                }
        } catch (Exception ignore) {        }
        return result;
    }

    /**
     * Only the focused view has a window token to pass, so with nothing focused the call does
     * nothing.
     */
    public static void hideKeyboard(Activity context) {
        try {
            View view = context.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    public static void hideKeyboardFromFragment(Fragment fragment) {
        try {
            Activity activity = fragment.getActivity();
            // A fragment with a null view throws here and the catch logs it, so the call is a
            // no-op before the view exists or after it is gone.
            IBinder token = fragment.getView().getWindowToken();

            if (activity != null && token != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, 0);
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    /**
     * Trims a zero fraction: 12.0 becomes "$12.0", splits into "$12" and "0", and returns "$12".
     * 12.05 also contains ".0", but its fraction parses to 5, so it stays "$12.05".
     */
    public static String formatDollars(double value) {
        String result = "$" + value;
        try {
            if (result.contains(".0")) {
                String[] strings = result.split("\\.");
                Float decimalPart = Float.valueOf(strings[1]);
                result = decimalPart <= 0 ? strings[0] : result;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    public static String formatDollarsFloat(float value) {
        String result = "$" + value;
        try {
            if (result.contains(".0")) {
                String[] strings = result.split("\\.");
                Float decimalPart = Float.valueOf(strings[1]);
                result = decimalPart <= 0 ? strings[0] : result;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Throws NumberFormatException for text that is not an int. Grouping follows the default
     * locale, and any dot or comma then becomes a space, so "1234567" gives "1 234 567".
     */
    public static String formatSpacedInteger(String input) {
        int int_cap =  Integer.valueOf(input);
        NumberFormat formatter = NumberFormat.getIntegerInstance();
        String result = formatter.format(int_cap);
        result = result.replaceAll("[.,]", " ");
        return  result ;
    }

    public static String nullToEmpty(String input) {
        // The literal text "null", in any letter case, is treated like a null reference.
        return (input == null || "null".equalsIgnoreCase(input)) ? "" : input;
    }

    private AppUtils() {
    }
}
