package com.drareza.capture;

public abstract class ColorMath {

    /** Keeps a channel value within 0..255. */
    public static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
