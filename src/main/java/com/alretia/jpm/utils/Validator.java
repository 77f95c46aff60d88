/*
 * Static input checks; most go through matches, which compiles the pattern on each call and
 * requires the whole value to match. A null value makes the matcher throw, and among the regex
 * checks only isValidCode and isValidPhone turn that into false.
 */
package com.alretia.jpm.utils;

import java.util.regex.Pattern;

public final class Validator {

   public static boolean isValidCode(String value) {
        try {
            // Accepts APPYPF- followed by exactly six, or VVPP- followed by exactly eight,
            // uppercase letters or digits, e.g. "VVPP-AB12CD34".
            return (matches("APPYPF-[A-Z0-9]{6,6}$", value) || matches("VVPP-[A-Z0-9]{8,8}$", value));
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isNonEmpty(String value) {
        return matches("^.+$", value);
    }

    public static boolean isValidPhone(String value) {
        try {
            long number = Long.parseLong(value);
            // Values from 69000000 through 79000000 inclusive are refused. Other values need 7 or
            // 8 characters starting with 1 to 9 and then a digit, so "1234567" passes and
            // "0123456" fails.
            if (number >= 69000000 && number <= 79000000) {
                return false;
            } else {
                return matches("^(?=^[1-9][0-9]).{7,8}$", value);
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isValidEmail(String value) {
        return matches("[a-zA-Z0-9+._%\\-]{1,64}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,230}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", value);

    }

    public static boolean isNullOrEmpty(String value) {
        if (value == null || value.isEmpty())
            return true;
        return false;
    }

    public static boolean isValidPassword(String value) {
        // Requires a digit, a lowercase letter, an uppercase letter and one of @$!%*#?&, with 10
        // to 30 characters, all from those sets.
        return matches("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@$!%*#?&])[a-zA-Z0-9@$!%*#?&]{10,30}$", value);
    }

    public static boolean isValidSimplePassword(String value) {
        return matches("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9]{8,30}$", value);
    }

    public static boolean isAlphanumeric(String value) {
        return matches("^[a-zA-Z0-9]{4,10}+$", value);
    }

    public static boolean isValidUrl(String value) {
        return matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]", value);
    }

    private static boolean matches(String pattern, String value) {
        return Pattern.compile(pattern).matcher(value).matches();
    }

    private Validator() {

    }
}
