/*
 * Holds three fixed groups of integer codes as shared static constants.
 */
package com.alretia.jpm.utils;

import java.util.Arrays;
import java.util.List;

public class CodeLists {

    /**
     * Arrays.asList lists are fixed-size: add or remove throws, but set works.
     */
    public static final List firstCodes = Arrays.asList(857, 835, 888, 866);
    public static final List secondCodes = Arrays.asList(864, 854, 833);
    public static final List thirdCodes = Arrays.asList(807, 896);

}
