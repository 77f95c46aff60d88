/*
 * Shared fixed-size list of two integer error codes; Arrays.asList rejects add and remove.
 */
package com.alretia.jpm.utils;

import java.util.Arrays;
import java.util.List;

public class ErrorCodes {
    public static final List IGNORED_CODES = Arrays.asList(1591, 1592);
}
