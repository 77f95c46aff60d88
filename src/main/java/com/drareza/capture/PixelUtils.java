/*
 * Reads a whole bitmap into a new int array with the stride set to the width, so row y starts at
 * index y times width. For example, a 4x3 bitmap gives 12 ints.
 */
package com.drareza.capture;

import android.graphics.Bitmap;

public abstract class PixelUtils {

    /** The bitmap's ARGB pixels, row by row. */
    public static int[] getPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
