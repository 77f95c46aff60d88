/*
 * Checks plate strings through the shared INSTANCE against two layouts. One is 3 word characters,
 * whitespace and 3 digits ("ABC 123"); the other is 2 word characters, whitespace, 3 digits,
 * whitespace and 2 word characters ("AB 123 CD"). A null string fails.
 */
package com.alretia.jpm.utils;

import kotlin.text.Regex;

public final class PlateValidator {

    public static final PlateValidator INSTANCE;

    public boolean isValidPlate(String plateNumber) {
        boolean result = false;
        if (plateNumber != null) {
            if (plateNumber.length() == 7 && (new Regex("\\w{3}\\s\\d{3}")).matches(plateNumber)) {
                result = true;
            } else if (plateNumber.length() == 9 && (new Regex("\\w{2}\\s\\d{3}\\s\\w{2}")).matches(plateNumber)) {
                result = true;
            }
        }


        return result;
    }

    private PlateValidator() {
    }

    static {
        INSTANCE = new PlateValidator();
    }
}
