package com.drareza.capture;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class BitmapChannels {

    /**
     * Extract a channel from the provided bitmap, downscales it by the given
     * factor and normalizes it (0.0-1.0).
     *
     * @param bitmap
     *            the bitmap from which the channel will be extracted
     * @param channel
     *            1 for red, 2 for green and 3 for blue
     * @param scaleFactor
     *            integer divisor applied to the width and height. 1 keeps
     *            the original size.
     * @return the normalized channel values indexed by [x][y]
     */
    public static float[][] extractChannel(Bitmap bitmap, int channel, int scaleFactor) {

        // Output is indexed [x][y] and sized by integer division, so trailing pixels are dropped:
        // a 641x480 bitmap at scale 2 gives 320x240. A scaleFactor of 0 throws
        // ArithmeticException.
        float[][] intBuffer = new float[bitmap.getWidth() / scaleFactor][bitmap.getHeight() / scaleFactor];

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Samples every scaleFactor-th pixel of every scaleFactor-th row with no averaging. Any
        // channel other than 1, 2 or 3 leaves the array all zeros.
        switch (channel) {
            case 1:
                for (int h = 0; h < height / scaleFactor; h++) {
                    int line = h * scaleFactor * width;
                    for (int w = 0; w < width / scaleFactor; w++) {
                        if (line + w <= pixels.length) {
                            // 'extract' the pixel's R value (0x00ff0000)
                            intBuffer[w][h] = (float) Color.red(pixels[w * scaleFactor + line]) / 255f;
                        }
                    }
                }
                break;
            case 2:
                for (int h = 0; h < height / scaleFactor; h++) {
                    int line = h * scaleFactor * width;
                    for (int w = 0; w < width / scaleFactor; w++) {
                        if (line + w <= pixels.length) {
                            // 'extract' the pixel's G value (0x0000ff00)
                            intBuffer[w][h] = (float) Color.green(pixels[w * scaleFactor + line]) / 255f;
                        }
                    }
                }
                break;
            case 3:
                for (int h = 0; h < height / scaleFactor; h++) {
                    int line = h * scaleFactor * width;
                    for (int w = 0; w < width / scaleFactor; w++) {
                        if (line + w <= pixels.length) {
                            // 'extract' the pixel's B value (0x000000ff)
                            intBuffer[w][h] = (float) Color.blue(pixels[w * scaleFactor + line]) / 255f;
                        }
                    }
                }
                break;
        }

        return intBuffer;
    }

    /**
     * Computes a 2-dimensional array of the absolute diferences of the arguments
     * across its x and y axis
     *
     * @param a first float array
     * @param b second float array
     * @return a 2-dimensional float array
     */
    public static float[][] absDiff(float[][] a, float[][] b) {
        // b must have at least a's shape, and a must be non-empty since a[0] gives the inner
        // length.
        float[][] out = new float[a.length][a[0].length];
        for (int y = 0; y < a[0].length; y++) {
            for (int x = 0; x < a.length; x++) {
                out[x][y] = Math.abs(a[x][y] - b[x][y]);
            }
        }
        return out;
    }


    /**
     * a must have at least one column, and a[0] sets the inner length used for every column.
     */
    public static double sum(float[][] a){
        double sum = 0.0;
        for(int y=0;y<a[0].length;y++){
            for(int x=0;x<a.length;x++){
                sum += a[x][y];
            }
        }
        return (float)sum;
    }

}
